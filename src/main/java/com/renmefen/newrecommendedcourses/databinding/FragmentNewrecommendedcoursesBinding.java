/*
 * Binds the fragment_newrecommendedcourses layout: nine required views, among them a compose view,
 * a pager with a tab layout, a recycler view, a progress bar and an error view, are looked up once
 * and kept as final fields. Callers inflate through either inflate method or hand an inflated root
 * to bind, and both routes end in bind. bind checks the views in a fixed order and throws a
 * NullPointerException naming the first missing id. A complete lookup yields one instance whose
 * fields never change.
 */
package com.renmefen.newrecommendedcourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.newrecommendedcourses.R;

/**
 * Each public field is non-null for the instance's whole life, because the constructor is private
 * and only bind calls it, after every lookup has succeeded.
 */
public final class FragmentNewrecommendedcoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeToolbar;

  /**
   * A ConstraintLayout found by id among the root's descendants; findChildViewById searches under
   * the root, so this is never rootView itself, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintMainView;

  @NonNull
  public final EmptyPatternView errorView;

  @NonNull
  public final ProgressBar progressBarCourses;

  @NonNull
  public final RecyclerView recyclerviewNewRecommendedCourses;

  @NonNull
  public final TabLayout tablayoutSliderDots;

  @NonNull
  public final TextView textviewTag;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final ViewPager2 viewpagerSliderCourses;

  private FragmentNewrecommendedcoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeToolbar, @NonNull ConstraintLayout constraintMainView,
      @NonNull EmptyPatternView errorView, @NonNull ProgressBar progressBarCourses,
      @NonNull RecyclerView recyclerviewNewRecommendedCourses,
      @NonNull TabLayout tablayoutSliderDots, @NonNull TextView textviewTag,
      @NonNull TextView textviewTitle, @NonNull ViewPager2 viewpagerSliderCourses) {
    this.rootView = rootView;
    this.composeToolbar = composeToolbar;
    this.constraintMainView = constraintMainView;
    this.errorView = errorView;
    this.progressBarCourses = progressBarCourses;
    this.recyclerviewNewRecommendedCourses = recyclerviewNewRecommendedCourses;
    this.tablayoutSliderDots = tablayoutSliderDots;
    this.textviewTag = textviewTag;
    this.textviewTitle = textviewTitle;
    this.viewpagerSliderCourses = viewpagerSliderCourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewrecommendedcoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the layout's root are dropped and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewrecommendedcoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterward lets the parent size the root from its layout
    // params while bind still runs on the root itself; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newrecommendedcourses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewrecommendedcoursesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // With this order, a layout lacking both compose_toolbar and error_view reports
      // compose_toolbar, since the block breaks on the first null and id keeps that value.
      id = R.id.compose_toolbar;
      ComposeView composeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeToolbar == null) {
        break missingId;
      }

      id = R.id.constraint_main_view;
      ConstraintLayout constraintMainView = ViewBindings.findChildViewById(rootView, id);
      if (constraintMainView == null) {
        break missingId;
      }

      id = R.id.error_view;
      EmptyPatternView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_bar_courses;
      ProgressBar progressBarCourses = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCourses == null) {
        break missingId;
      }

      id = R.id.recyclerview_new_recommended_courses;
      RecyclerView recyclerviewNewRecommendedCourses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNewRecommendedCourses == null) {
        break missingId;
      }

      id = R.id.tablayout_slider_dots;
      TabLayout tablayoutSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSliderDots == null) {
        break missingId;
      }

      id = R.id.textview_tag;
      TextView textviewTag = ViewBindings.findChildViewById(rootView, id);
      if (textviewTag == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_slider_courses;
      ViewPager2 viewpagerSliderCourses = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSliderCourses == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException only at this point, after all nine children were found.
      return new FragmentNewrecommendedcoursesBinding((ConstraintLayout) rootView, composeToolbar,
          constraintMainView, errorView, progressBarCourses, recyclerviewNewRecommendedCourses,
          tablayoutSliderDots, textviewTag, textviewTitle, viewpagerSliderCourses);
    }
    // The resource name gives the id in package:type/entry form, so the error names the missing
    // view by its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
