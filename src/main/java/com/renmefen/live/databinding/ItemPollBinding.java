/*
 * Binds the item_poll layout to typed fields: a RelativeLayout root holding a poll title and a
 * RecyclerView of options. inflate builds the tree and passes it to bind, which looks up both
 * children by ID and throws on the first one missing. The constructor only stores them.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.live.R;

/**
 * View binding for the item_poll layout.
 */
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
    // Inflates with attach false even when a parent is given, so the returned View is the new root
    // rather than the parent. It is added by hand below if requested.
    View root = inflater.inflate(R.layout.item_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_poll_options before txv_title_poll, so if both are absent the exception names
   * rv_poll_options. A root that is not a RelativeLayout fails the cast in the return with
   * ClassCastException, after both lookups succeed.
   */
  @NonNull
  public static ItemPollBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.rv_poll_options;
      RecyclerView rvPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPollOptions == null) {
        break missingId;
      }

      id = R.id.txv_title_poll;
      TextView txvTitlePoll = ViewBindings.findChildViewById(rootView, id);
      if (txvTitlePoll == null) {
        break missingId;
      }

      return new ItemPollBinding((RelativeLayout) rootView, rvPollOptions, txvTitlePoll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
