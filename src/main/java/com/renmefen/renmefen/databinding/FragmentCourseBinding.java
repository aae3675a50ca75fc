/*
 * Gives typed access to the views of the course screen layout, whose root is a CoordinatorLayout.
 * The two inflate overloads build the view tree and pass its root to bind. bind casts the root,
 * looks up eight children by id in a fixed order, and throws a NullPointerException naming the
 * first one it cannot find. The root is exposed both through getRoot and as
 * coordinatorLayoutContainerCourse.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentCourseBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayoutContainerCourse; bind hands the one cast root to both
   * constructor parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the root itself rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutContainerCourse;

  @NonNull
  public final Toolbar courseDetailToolbar;

  @NonNull
  public final EmptyStateView emptyStateDetailCourse;

  @NonNull
  public final ImageView imgBadgeCourse;

  @NonNull
  public final LinearLayout linearLayoutLoadingCourse;

  @NonNull
  public final LinearLayout linearLayoutTitleCourse;

  @NonNull
  public final TabLayout tabLayoutCourse;

  @NonNull
  public final TextView txvTitleCourse;

  @NonNull
  public final ViewPager viewPagerCourse;

  /**
   * Private, so construction only happens in bind after every view has passed its null check.
   */
  private FragmentCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutContainerCourse,
      @NonNull Toolbar courseDetailToolbar, @NonNull EmptyStateView emptyStateDetailCourse,
      @NonNull ImageView imgBadgeCourse, @NonNull LinearLayout linearLayoutLoadingCourse,
      @NonNull LinearLayout linearLayoutTitleCourse, @NonNull TabLayout tabLayoutCourse,
      @NonNull TextView txvTitleCourse, @NonNull ViewPager viewPagerCourse) {
    this.rootView = rootView;
    this.coordinatorLayoutContainerCourse = coordinatorLayoutContainerCourse;
    this.courseDetailToolbar = courseDetailToolbar;
    this.emptyStateDetailCourse = emptyStateDetailCourse;
    this.imgBadgeCourse = imgBadgeCourse;
    this.linearLayoutLoadingCourse = linearLayoutLoadingCourse;
    this.linearLayoutTitleCourse = linearLayoutTitleCourse;
    this.tabLayoutCourse = tabLayoutCourse;
    this.txvTitleCourse = txvTitleCourse;
    this.viewPagerCourse = viewPagerCourse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the layout params. Adding the view is a separate step,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of another type throws
      // ClassCastException rather than the missing-view exception. Every break below follows an
      // assignment to id, so id is always set when the throw code reads it.
      CoordinatorLayout coordinatorLayoutContainerCourse = (CoordinatorLayout) rootView;

      id = R.id.course_detail_toolbar;
      Toolbar courseDetailToolbar = rootView.findViewById(id);
      if (courseDetailToolbar == null) {
        break missingId;
      }

      id = R.id.empty_state_detail_course;
      EmptyStateView emptyStateDetailCourse = rootView.findViewById(id);
      if (emptyStateDetailCourse == null) {
        break missingId;
      }

      id = R.id.img_badge_course;
      ImageView imgBadgeCourse = rootView.findViewById(id);
      if (imgBadgeCourse == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading_course;
      LinearLayout linearLayoutLoadingCourse = rootView.findViewById(id);
      if (linearLayoutLoadingCourse == null) {
        break missingId;
      }

      id = R.id.linear_layout_title_course;
      LinearLayout linearLayoutTitleCourse = rootView.findViewById(id);
      if (linearLayoutTitleCourse == null) {
        break missingId;
      }

      id = R.id.tab_layout_course;
      TabLayout tabLayoutCourse = rootView.findViewById(id);
      if (tabLayoutCourse == null) {
        break missingId;
      }

      id = R.id.txv_title_course;
      TextView txvTitleCourse = rootView.findViewById(id);
      if (txvTitleCourse == null) {
        break missingId;
      }

      id = R.id.view_pager_course;
      ViewPager viewPagerCourse = rootView.findViewById(id);
      if (viewPagerCourse == null) {
        break missingId;
      }

      // Only reached once all eight children were found.
      return new FragmentCourseBinding((CoordinatorLayout) rootView, coordinatorLayoutContainerCourse,
          courseDetailToolbar, emptyStateDetailCourse, imgBadgeCourse, linearLayoutLoadingCourse,
          linearLayoutTitleCourse, tabLayoutCourse, txvTitleCourse, viewPagerCourse);
    }
    // The message names just the first missing view. For example, a layout lacking only
    // view_pager_course fails on the last lookup, after the other seven succeed, and reports that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
