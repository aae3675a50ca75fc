/*
 * Binds the explorer list layout: a RelativeLayout root with a content frame, a progress
 * container, a tab bar and a title. Each inflate overload creates R.layout.fragment_explorer_list
 * and hands the root to bind. bind resolves the four views by id in order and returns a binding
 * holding them, or throws naming the first missing id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;

/**
 * Holds the root plus four required child views, all final and set once by bind through the
 * private constructor.
 */
public final class FragmentExplorerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutExplorerList;

  @NonNull
  public final LinearLayout linearLayoutProgressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txvTitleExplorer;

  private FragmentExplorerListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutExplorerList,
      @NonNull LinearLayout linearLayoutProgressBar, @NonNull TabLayout tabLayout,
      @NonNull TextView txvTitleExplorer) {
    this.rootView = rootView;
    this.frameLayoutExplorerList = frameLayoutExplorerList;
    this.linearLayoutProgressBar = linearLayoutProgressBar;
    this.tabLayout = tabLayout;
    this.txvTitleExplorer = txvTitleExplorer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExplorerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExplorerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_explorer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, because it is cast to one once all four lookups succeed.
   */
  @NonNull
  public static FragmentExplorerListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups stop at the first null, so only one missing id is ever reported per call.
      id = R.id.frame_layout_explorer_list;
      FrameLayout frameLayoutExplorerList = rootView.findViewById(id);
      if (frameLayoutExplorerList == null) {
        break missingId;
      }

      id = R.id.linear_layout_progress_bar;
      LinearLayout linearLayoutProgressBar = rootView.findViewById(id);
      if (linearLayoutProgressBar == null) {
        break missingId;
      }

      // This id is read from the com.renmefen.study R class, unlike the others, so the layout must
      // use that id for its tabs.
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

      // Reached only when all four views were found.
      return new FragmentExplorerListBinding((RelativeLayout) rootView, frameLayoutExplorerList,
          linearLayoutProgressBar, tabLayout, txvTitleExplorer);
    }
    // getResourceName turns the failed id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
