/*
 * Binds the item_poll layout: a RelativeLayout root holding a RecyclerView and a title TextView.
 * inflate builds the tree and delegates to bind. bind looks up both children by id and throws,
 * naming the first one absent. Callers therefore get either a fully populated binding or an
 * exception.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemPollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPollOptions;

  @NonNull
  public final TextView txvTitlePoll;

  private ItemPollBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvPollOptions,
      @NonNull TextView txvTitlePoll) {
    this.rootView = rootView;
    this.rvPollOptions = rvPollOptions;
    this.txvTitlePoll = txvTitlePoll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately so that bind
    // receives the layout root and not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The RecyclerView is checked before the title, so if both are missing only rv_poll_options
    // appears in the message.
    missingId: {
      id = R.id.rv_poll_options;
      RecyclerView rvPollOptions = rootView.findViewById(id);
      if (rvPollOptions == null) {
        break missingId;
      }

      id = R.id.txv_title_poll;
      TextView txvTitlePoll = rootView.findViewById(id);
      if (txvTitlePoll == null) {
        break missingId;
      }

      return new ItemPollBinding((RelativeLayout) rootView, rvPollOptions, txvTitlePoll);
    }
    // Converts the stored int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
