/*
 * Binds the item_poll_option layout, whose ConstraintLayout root holds a nested ConstraintLayout
 * and two TextViews. inflate builds the tree from that layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the three children by id in a fixed order. It throws a
 * NullPointerException naming the first absent one, so a returned binding always has all three
 * fields non-null.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemPollOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressPercentOption;

  @NonNull
  public final TextView txvItemPollOption;

  @NonNull
  public final TextView txvPercentPollOption;

  private ItemPollOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressPercentOption, @NonNull TextView txvItemPollOption,
      @NonNull TextView txvPercentPollOption) {
    this.rootView = rootView;
    this.clProgressPercentOption = clProgressPercentOption;
    this.txvItemPollOption = txvItemPollOption;
    this.txvPercentPollOption = txvPercentPollOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ItemPollOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root. Attaching is done by addView only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_poll_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves exactly the view that
    // failed for the message below. Example: if the first two views are found and
    // txv_percent_poll_option is not, the block breaks at the third check and only that name is
    // reported.
    missingId: {
      id = R.id.cl_progress_percent_option;
      ConstraintLayout clProgressPercentOption = rootView.findViewById(id);
      if (clProgressPercentOption == null) {
        break missingId;
      }

      id = R.id.txv_item_poll_option;
      TextView txvItemPollOption = rootView.findViewById(id);
      if (txvItemPollOption == null) {
        break missingId;
      }

      id = R.id.txv_percent_poll_option;
      TextView txvPercentPollOption = rootView.findViewById(id);
      if (txvPercentPollOption == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemPollOptionBinding((ConstraintLayout) rootView, clProgressPercentOption,
          txvItemPollOption, txvPercentPollOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
