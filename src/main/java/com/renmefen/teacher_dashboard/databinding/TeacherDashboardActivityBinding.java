/*
 * Binds the teacher_dashboard_activity layout. Its CoordinatorLayout root holds an app bar, a
 * collapsing toolbar, a toolbar and a FrameLayout container, each exposed as a public final field.
 * The no-parent inflate overload suits setting the root as an activity's content. bind resolves
 * the four children in a fixed order and stops with a NullPointerException naming the first one
 * absent. Unlike a ConstraintLayout root, the root here is a CoordinatorLayout, and getRoot
 * returns it with that type.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmefen.teacher_dashboard.R;

public final class TeacherDashboardActivityBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to CoordinatorLayout, so it is that same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A FrameLayout found by ID. Other code can place content into it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * This is the androidx.appcompat Toolbar. If the layout used the platform Toolbar class for this
   * ID, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarTeacherActivity;

  private TeacherDashboardActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout container, @NonNull Toolbar toolbarTeacherActivity) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.toolbarTeacherActivity = toolbarTeacherActivity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherDashboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and its layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDashboardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value handed to bind is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.teacher_dashboard_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherDashboardActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so if the block is left early it names the view that was not found.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_teacher_activity;
      Toolbar toolbarTeacherActivity = rootView.findViewById(id);
      if (toolbarTeacherActivity == null) {
        break missingId;
      }

      // If the given view is not a CoordinatorLayout, this cast throws ClassCastException rather
      // than the missing-view exception.
      return new TeacherDashboardActivityBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbar, container, toolbarTeacherActivity);
    }
    // Example: if appbar_layout and collapsing_toolbar exist but container does not, id is
    // R.id.container, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
