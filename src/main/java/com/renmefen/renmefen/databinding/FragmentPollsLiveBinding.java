/*
 * Wraps the fragment_polls_live layout in typed, final view references. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child once and either
 * returns a filled instance or throws, naming the first id it failed to find.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentPollsLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutEmptyStatePolls;

  @NonNull
  public final RelativeLayout relativeLayoutContainerPolls;

  @NonNull
  public final RecyclerView rvPolls;

  private FragmentPollsLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutEmptyStatePolls,
      @NonNull RelativeLayout relativeLayoutContainerPolls, @NonNull RecyclerView rvPolls) {
    this.rootView = rootView;
    this.linearLayoutEmptyStatePolls = linearLayoutEmptyStatePolls;
    // Holds the same object as rootView, since bind casts the root itself instead of searching for
    // a child.
    this.relativeLayoutContainerPolls = relativeLayoutContainerPolls;
    this.rvPolls = rvPolls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller gets a detached root with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens below. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_polls_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollsLiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linear_layout_empty_state_polls;
      LinearLayout linearLayoutEmptyStatePolls = rootView.findViewById(id);
      if (linearLayoutEmptyStatePolls == null) {
        break missingId;
      }

      // The root doubles as this container, so the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout relativeLayoutContainerPolls = (RelativeLayout) rootView;

      id = R.id.rv_polls;
      RecyclerView rvPolls = rootView.findViewById(id);
      if (rvPolls == null) {
        break missingId;
      }

      return new FragmentPollsLiveBinding((RelativeLayout) rootView, linearLayoutEmptyStatePolls,
          relativeLayoutContainerPolls, rvPolls);
    }
    // getResourceName yields the package:id/entry form, so a missing rv_polls ends the message
    // with id/rv_polls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
