/*
 * Binds item_poll_option to typed fields: a ConstraintLayout row with an option label, a
 * percentage label and an inner ConstraintLayout. inflate creates the tree and defers to bind,
 * which resolves each child by ID in order and stops at the first missing one. getRoot returns the
 * row itself.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.live.R;

/**
 * View binding for the item_poll_option layout.
 */
public final class ItemPollOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID under the root, unlike getRoot; it is a separate nested ConstraintLayout, not the
   * row.
   */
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
   * Shortcut for inflate with no parent and no attaching, so the root gets no container layout
   * params.
   */
  @NonNull
  public static ItemPollOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poll_option, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cl_progress_percent_option, then txv_item_poll_option, then txv_percent_poll_option.
   * The first null leaves the labelled block with id still set to that ID, and its resource name
   * becomes the NullPointerException message. The root must be a ConstraintLayout for the final
   * cast.
   */
  @NonNull
  public static ItemPollOptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.cl_progress_percent_option;
      ConstraintLayout clProgressPercentOption = ViewBindings.findChildViewById(rootView, id);
      if (clProgressPercentOption == null) {
        break missingId;
      }

      id = R.id.txv_item_poll_option;
      TextView txvItemPollOption = ViewBindings.findChildViewById(rootView, id);
      if (txvItemPollOption == null) {
        break missingId;
      }

      id = R.id.txv_percent_poll_option;
      TextView txvPercentPollOption = ViewBindings.findChildViewById(rootView, id);
      if (txvPercentPollOption == null) {
        break missingId;
      }

      return new ItemPollOptionBinding((ConstraintLayout) rootView, clProgressPercentOption,
          txvItemPollOption, txvPercentPollOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
