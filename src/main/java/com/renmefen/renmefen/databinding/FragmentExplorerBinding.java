/*
 * Binds the explorer screen layout, whose root RelativeLayout holds a tab bar, a title, a content
 * frame, an empty-state area and a progress area. Each inflate overload creates
 * R.layout.fragment_explorer and hands its root to bind. bind reuses the root itself as one of the
 * fields and looks up the other seven views by id. It either returns a binding holding all of them
 * or throws naming the first missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentExplorerBinding implements ViewBinding {
  /**
   * This field and constraintLayoutContent refer to the same object, because bind passes the root
   * cast as both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind fills it from the root view itself, so this field always equals
   * getRoot().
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

  private FragmentExplorerBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root and not the parent.
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast to one before any lookup. Any other root
   * type fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static FragmentExplorerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Taking the root directly means this entry needs no id and no null check.
      RelativeLayout constraintLayoutContent = (RelativeLayout) rootView;

      id = R.id.empty_state_detail_course;
      EmptyStateView emptyStateDetailCourse = rootView.findViewById(id);
      if (emptyStateDetailCourse == null) {
        break missingId;
      }

      id = R.id.frame_layout_content_explorer;
      FrameLayout frameLayoutContentExplorer = rootView.findViewById(id);
      if (frameLayoutContentExplorer == null) {
        break missingId;
      }

      id = R.id.linear_layout_explorer_empty_state;
      LinearLayout linearLayoutExplorerEmptyState = rootView.findViewById(id);
      if (linearLayoutExplorerEmptyState == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_bar_explorer;
      LinearLayout linearLayoutProgressBarExplorer = rootView.findViewById(id);
      if (linearLayoutProgressBarExplorer == null) {
        break missingId;
      }

      id = R.id.progress_bar_explorer;
      ProgressBar progressBarExplorer = rootView.findViewById(id);
      if (progressBarExplorer == null) {
        break missingId;
      }

      // The tab bar id comes from the com.renmefen.study R class while every other id here comes
      // from this module's R, so the layout's TabLayout must carry that id to be found.
      id = com.renmefen.study.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txv_title_explorer;
      TextView txvTitleExplorer = rootView.findViewById(id);
      if (txvTitleExplorer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayoutContent.
      return new FragmentExplorerBinding((RelativeLayout) rootView, constraintLayoutContent,
          emptyStateDetailCourse, frameLayoutContentExplorer, linearLayoutExplorerEmptyState,
          linearLayoutProgressBarExplorer, progressBarExplorer, tabLayout, txvTitleExplorer);
    }
    // id still holds the id of the failed lookup, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
