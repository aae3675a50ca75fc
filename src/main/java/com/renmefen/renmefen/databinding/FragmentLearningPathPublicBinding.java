/*
 * Binds the fragment_learning_path_public layout: a coordinator root holding an app bar, a
 * collapsing toolbar, a toolbar, a tab layout, a view pager and a LinearLayout field named
 * progressBarLearningPath. inflate builds the tree and delegates to bind. bind resolves each child
 * by id in a fixed order and throws on the first absent one; only when all succeed does the
 * private constructor store the references. The root serves twice, as rootView and as
 * constraintLayoutContainer.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentLearningPathPublicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLearningPathPublic;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLearningPathPublic;

  /**
   * Despite its name this is a CoordinatorLayout, and it is the root view itself, not a separate
   * child.
   */
  @NonNull
  public final CoordinatorLayout constraintLayoutContainer;

  /**
   * Bound as a LinearLayout, not a ProgressBar; the typed findViewById assignment in bind throws
   * ClassCastException unless the layout element is a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout progressBarLearningPath;

  @NonNull
  public final TabLayout tabLayoutLearningPathPublic;

  @NonNull
  public final Toolbar toolbarLearningPathPublic;

  @NonNull
  public final ViewPager viewPagerLearningPathPublic;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentLearningPathPublicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLearningPathPublic,
      @NonNull CollapsingToolbarLayout collapsingToolbarLearningPathPublic,
      @NonNull CoordinatorLayout constraintLayoutContainer,
      @NonNull LinearLayout progressBarLearningPath,
      @NonNull TabLayout tabLayoutLearningPathPublic, @NonNull Toolbar toolbarLearningPathPublic,
      @NonNull ViewPager viewPagerLearningPathPublic) {
    this.rootView = rootView;
    this.appbarLearningPathPublic = appbarLearningPathPublic;
    this.collapsingToolbarLearningPathPublic = collapsingToolbarLearningPathPublic;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.progressBarLearningPath = progressBarLearningPath;
    this.tabLayoutLearningPathPublic = tabLayoutLearningPathPublic;
    this.toolbarLearningPathPublic = toolbarLearningPathPublic;
    this.viewPagerLearningPathPublic = viewPagerLearningPathPublic;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout params are not applied against a container.
   */
  @NonNull
  public static FragmentLearningPathPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so the returned root is the layout's own
   * CoordinatorLayout. Attaching happens afterwards via addView, which needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentLearningPathPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_path_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathPublicBinding bind(@NonNull View rootView) {
    // Records which id is being resolved so the exception after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.appbar_learning_path_public;
      AppBarLayout appbarLearningPathPublic = rootView.findViewById(R.id.appbar_learning_path_public);
      if (appbarLearningPathPublic == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_learning_path_public;
      CollapsingToolbarLayout collapsingToolbarLearningPathPublic = rootView.findViewById(R.id.collapsing_toolbar_learning_path_public);
      if (collapsingToolbarLearningPathPublic == null) {
        break missingId;
      }

      // The root is used directly here, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the remaining lookups run.
      CoordinatorLayout constraintLayoutContainer = (CoordinatorLayout) rootView;

      id = R.id.progress_bar_learning_path;
      LinearLayout progressBarLearningPath = rootView.findViewById(R.id.progress_bar_learning_path);
      if (progressBarLearningPath == null) {
        break missingId;
      }

      id = R.id.tab_layout_learning_path_public;
      TabLayout tabLayoutLearningPathPublic = rootView.findViewById(R.id.tab_layout_learning_path_public);
      if (tabLayoutLearningPathPublic == null) {
        break missingId;
      }

      id = R.id.toolbar_learning_path_public;
      Toolbar toolbarLearningPathPublic = rootView.findViewById(R.id.toolbar_learning_path_public);
      if (toolbarLearningPathPublic == null) {
        break missingId;
      }

      id = R.id.view_pager_learning_path_public;
      ViewPager viewPagerLearningPathPublic = rootView.findViewById(R.id.view_pager_learning_path_public);
      if (viewPagerLearningPathPublic == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new FragmentLearningPathPublicBinding((CoordinatorLayout) rootView,
          appbarLearningPathPublic, collapsingToolbarLearningPathPublic, constraintLayoutContainer,
          progressBarLearningPath, tabLayoutLearningPathPublic, toolbarLearningPathPublic,
          viewPagerLearningPathPublic);
    }
    // Converts the id into its package:id/entry name; if the tab layout is absent, for example,
    // the message ends with id/tab_layout_learning_path_public.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
