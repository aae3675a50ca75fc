/*
 * Binds the fragment_explorer_deprecated layout to typed fields. The layout has a RelativeLayout
 * root that holds a title, a tab strip, a content frame, an empty-state view and progress
 * containers. inflate produces the tree and passes it to bind, which looks up the children by id
 * in order and throws naming the first one that is absent. Unlike the other fields,
 * constraintLayoutContent is not looked up: it is the root itself, so it and getRoot return the
 * same object.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentExplorerDeprecatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same instance as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout constraintLayoutContent;

  @NonNull
  public final EmptyStateView emptyStateDetailCourse;

  @NonNull
  public final FrameLayout frameLayoutContentExplorer;

  @NonNull
  public final LinearLayout linearLayoutExplorerEmptyState;

  @NonNull
  public final LinearLayout linearLayoutProgressBarExplorer;

  @NonNull
  public final ProgressBar progressBarExplorer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txvTitleExplorer;

  /**
   * The constructor receives constraintLayoutContent and rootView as one object, so visibility or
   * layout changes made through either field affect the whole layout.
   */
  private FragmentExplorerDeprecatedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintLayoutContent,
      @NonNull EmptyStateView emptyStateDetailCourse,
      @NonNull FrameLayout frameLayoutContentExplorer,
      @NonNull LinearLayout linearLayoutExplorerEmptyState,
      @NonNull LinearLayout linearLayoutProgressBarExplorer,
      @NonNull ProgressBar progressBarExplorer, @NonNull TabLayout tabLayout,
      @NonNull TextView txvTitleExplorer) {
    this.rootView = rootView;
    this.constraintLayoutContent = constraintLayoutContent;
    this.emptyStateDetailCourse = emptyStateDetailCourse;
    this.frameLayoutContentExplorer = frameLayoutContentExplorer;
    this.linearLayoutExplorerEmptyState = linearLayoutExplorerEmptyState;
    this.linearLayoutProgressBarExplorer = linearLayoutProgressBarExplorer;
    this.progressBarExplorer = progressBarExplorer;
    this.tabLayout = tabLayout;
    this.txvTitleExplorer = txvTitleExplorer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorerDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. A null parent is fine as long
    // as attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_explorer_deprecated, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExplorerDeprecatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup skip straight to the error path with id still set.
    // The first statement sets no id because it performs no search that could fail.
    missingId: {
      // Casting the root instead of searching for it means this field never triggers the
      // missing-view error. A root that is not a RelativeLayout throws ClassCastException here
      // instead.
      RelativeLayout constraintLayoutContent = (RelativeLayout) rootView;

      id = R.id.empty_state_detail_course;
      EmptyStateView emptyStateDetailCourse = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateDetailCourse == null) {
        break missingId;
      }

      id = R.id.frame_layout_content_explorer;
      FrameLayout frameLayoutContentExplorer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContentExplorer == null) {
        break missingId;
      }

      id = R.id.linear_layout_explorer_empty_state;
      LinearLayout linearLayoutExplorerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExplorerEmptyState == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_bar_explorer;
      LinearLayout linearLayoutProgressBarExplorer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutProgressBarExplorer == null) {
        break missingId;
      }

      id = R.id.progress_bar_explorer;
      ProgressBar progressBarExplorer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarExplorer == null) {
        break missingId;
      }

      // tab_layout is also an id in the walkthrough layout. Lookups only search below rootView, so
      // only this layout's TabLayout can be found.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txv_title_explorer;
      TextView txvTitleExplorer = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleExplorer == null) {
        break missingId;
      }

      // Every field of the returned binding is non-null at this point. The root is cast again for
      // the rootView parameter, giving the same object as constraintLayoutContent.
      return new FragmentExplorerDeprecatedBinding((RelativeLayout) rootView, constraintLayoutContent, emptyStateDetailCourse, frameLayoutContentExplorer, linearLayoutExplorerEmptyState, linearLayoutProgressBarExplorer, progressBarExplorer, tabLayout, txvTitleExplorer);
    }
    // id still holds the first failed lookup. For example, it is R.id.progress_bar_explorer when
    // the empty-state, frame and both LinearLayout lookups succeeded but that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
