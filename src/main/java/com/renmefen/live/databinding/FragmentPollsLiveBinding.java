/*
 * Binds R.layout.fragment_polls_live, whose RelativeLayout root holds a polls RecyclerView and an
 * empty-state LinearLayout. inflate creates the tree and passes its root to bind. bind finds both
 * children or throws, naming the missing one. The root is also exposed as
 * relativeLayoutContainerPolls.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.live.R;

public final class FragmentPollsLiveBinding implements ViewBinding {
  /**
   * Same object as relativeLayoutContainerPolls; both come from the view given to bind.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned and attached only by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_polls_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollsLiveBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id holding the id searched, and control
    // reaches the throw after the block.
    missingId: {
      id = R.id.linear_layout_empty_state_polls;
      LinearLayout linearLayoutEmptyStatePolls = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEmptyStatePolls == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. This step cannot break out; if the root is
      // not a RelativeLayout, it throws ClassCastException before rv_polls is searched.
      RelativeLayout relativeLayoutContainerPolls = (RelativeLayout) rootView;

      id = R.id.rv_polls;
      RecyclerView rvPolls = ViewBindings.findChildViewById(rootView, id);
      if (rvPolls == null) {
        break missingId;
      }

      return new FragmentPollsLiveBinding((RelativeLayout) rootView, linearLayoutEmptyStatePolls,
          relativeLayoutContainerPolls, rvPolls);
    }
    // Example: if the empty-state view is found but rv_polls is not, id is R.id.rv_polls here, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
