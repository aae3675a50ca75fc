/*
 * Gives typed access to the views of R.layout.fragment_favorites. The inflate overloads build that
 * layout and pass its root to bind, which resolves seven children by id in order. bind stops at
 * the first one missing and names it in a NullPointerException. The root itself fills two slots:
 * rootView, returned by getRoot, and constraintLayoutContent. All fields are final and fixed once
 * bind succeeds.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarFavorites;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarFavorites;

  /**
   * Not a child view: bind stores the root here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout constraintLayoutContent;

  /**
   * EmptyStateView is this project's own widget; bind checks only that a view with this id exists.
   */
  @NonNull
  public final EmptyStateView emptyStateComponentFavorites;

  @NonNull
  public final ProgressBar progressBarFavorites;

  @NonNull
  public final TabLayout tabLayoutFavorites;

  @NonNull
  public final Toolbar toolbarFavorites;

  @NonNull
  public final ViewPager viewPagerFavorites;

  /**
   * Only bind calls this, after every lookup succeeded. Arguments follow the field order, with the
   * root passed twice, once as rootView and once as constraintLayoutContent.
   */
  private FragmentFavoritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarFavorites,
      @NonNull CollapsingToolbarLayout collapsingToolbarFavorites,
      @NonNull CoordinatorLayout constraintLayoutContent,
      @NonNull EmptyStateView emptyStateComponentFavorites,
      @NonNull ProgressBar progressBarFavorites, @NonNull TabLayout tabLayoutFavorites,
      @NonNull Toolbar toolbarFavorites, @NonNull ViewPager viewPagerFavorites) {
    this.rootView = rootView;
    this.appbarFavorites = appbarFavorites;
    this.collapsingToolbarFavorites = collapsingToolbarFavorites;
    this.constraintLayoutContent = constraintLayoutContent;
    this.emptyStateComponentFavorites = emptyStateComponentFavorites;
    this.progressBarFavorites = progressBarFavorites;
    this.tabLayoutFavorites = tabLayoutFavorites;
    this.toolbarFavorites = toolbarFavorites;
    this.viewPagerFavorites = viewPagerFavorites;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params; attaching, if requested, is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The throw after this block is reached only through a break, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.appbar_favorites;
      AppBarLayout appbarFavorites = rootView.findViewById(R.id.appbar_favorites);
      if (appbarFavorites == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_favorites;
      CollapsingToolbarLayout collapsingToolbarFavorites = rootView.findViewById(R.id.collapsing_toolbar_favorites);
      if (collapsingToolbarFavorites == null) {
        break missingId;
      }

      // No lookup and no id are recorded here, so this slot can never be reported missing. A root
      // that is not a CoordinatorLayout throws ClassCastException instead.
      CoordinatorLayout constraintLayoutContent = (CoordinatorLayout) rootView;

      id = R.id.empty_state_component_favorites;
      EmptyStateView emptyStateComponentFavorites = rootView.findViewById(R.id.empty_state_component_favorites);
      if (emptyStateComponentFavorites == null) {
        break missingId;
      }

      id = R.id.progress_bar_favorites;
      ProgressBar progressBarFavorites = rootView.findViewById(R.id.progress_bar_favorites);
      if (progressBarFavorites == null) {
        break missingId;
      }

      id = R.id.tab_layout_favorites;
      TabLayout tabLayoutFavorites = rootView.findViewById(R.id.tab_layout_favorites);
      if (tabLayoutFavorites == null) {
        break missingId;
      }

      id = R.id.toolbar_favorites;
      Toolbar toolbarFavorites = rootView.findViewById(R.id.toolbar_favorites);
      if (toolbarFavorites == null) {
        break missingId;
      }

      id = R.id.view_pager_favorites;
      ViewPager viewPagerFavorites = rootView.findViewById(R.id.view_pager_favorites);
      if (viewPagerFavorites == null) {
        break missingId;
      }

      return new FragmentFavoritesBinding((CoordinatorLayout) rootView, appbarFavorites,
          collapsingToolbarFavorites, constraintLayoutContent, emptyStateComponentFavorites,
          progressBarFavorites, tabLayoutFavorites, toolbarFavorites, viewPagerFavorites);
    }
    // If tab_layout_favorites is missing, appbar, collapsing toolbar, empty state and progress bar
    // were already found. id holds R.id.tab_layout_favorites, and the message ends with
    // id/tab_layout_favorites, while toolbar_favorites and view_pager_favorites are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
