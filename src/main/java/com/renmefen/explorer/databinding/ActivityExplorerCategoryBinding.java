/*
 * Binds the activity_explorer_category layout to eighteen typed view fields plus its
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind, which
 * resolves every id in alphabetical order of the id names. bind then either builds the object in
 * one constructor call or throws a NullPointerException naming the first id it could not find.
 * Nothing is cached between instances: each successful call to inflate or bind returns a new
 * object over the tree it was given.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.renmefen.explorer.R;

public final class ActivityExplorerCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blogs;

  @NonNull
  public final RecyclerView courses;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView goToBlogs;

  @NonNull
  public final ImageView goToCourses;

  @NonNull
  public final ImageView goToSchoolsAndPaths;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to each view it
   * references, so this one field can show or hide several views together.
   */
  @NonNull
  public final Group groupViewBlogs;

  /**
   * Each list has its own ProgressBar (loadingBlogs, loadingCourses, loadingSchools), so one
   * list's loading state can change without touching the others.
   */
  @NonNull
  public final ProgressBar loadingBlogs;

  @NonNull
  public final ProgressBar loadingCourses;

  @NonNull
  public final ProgressBar loadingSchools;

  @NonNull
  public final RecyclerView schools;

  /**
   * The three title fields are plain TextViews; this class never sets their text, which comes from
   * the layout or from callers.
   */
  @NonNull
  public final TextView titleBestBlogs;

  @NonNull
  public final TextView titleBestCourses;

  @NonNull
  public final TextView titleSchoolsAndPaths;

  /**
   * Typed as MaterialToolbar here, while the blog, courses and learning paths bindings use the
   * appcompat Toolbar for the same R.id.toolbar. The type is fixed per class, so a different
   * widget in this layout needs this field changed with it.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The three wrappers are ConstraintLayouts found under the root, so they are distinct views from
   * rootView even though they share its type.
   */
  @NonNull
  public final ConstraintLayout wrapperBlogs;

  @NonNull
  public final ConstraintLayout wrapperCourses;

  @NonNull
  public final ConstraintLayout wrapperSchools;

  private ActivityExplorerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blogs, @NonNull RecyclerView courses, @NonNull TextView description,
      @NonNull ImageView goToBlogs, @NonNull ImageView goToCourses,
      @NonNull ImageView goToSchoolsAndPaths, @NonNull Group groupViewBlogs,
      @NonNull ProgressBar loadingBlogs, @NonNull ProgressBar loadingCourses,
      @NonNull ProgressBar loadingSchools, @NonNull RecyclerView schools,
      @NonNull TextView titleBestBlogs, @NonNull TextView titleBestCourses,
      @NonNull TextView titleSchoolsAndPaths, @NonNull MaterialToolbar toolbar,
      @NonNull ConstraintLayout wrapperBlogs, @NonNull ConstraintLayout wrapperCourses,
      @NonNull ConstraintLayout wrapperSchools) {
    this.rootView = rootView;
    this.blogs = blogs;
    this.courses = courses;
    this.description = description;
    this.goToBlogs = goToBlogs;
    this.goToCourses = goToCourses;
    this.goToSchoolsAndPaths = goToSchoolsAndPaths;
    this.groupViewBlogs = groupViewBlogs;
    this.loadingBlogs = loadingBlogs;
    this.loadingCourses = loadingCourses;
    this.loadingSchools = loadingSchools;
    this.schools = schools;
    this.titleBestBlogs = titleBestBlogs;
    this.titleBestCourses = titleBestCourses;
    this.titleSchoolsAndPaths = titleSchoolsAndPaths;
    this.toolbar = toolbar;
    this.wrapperBlogs = wrapperBlogs;
    this.wrapperCourses = wrapperCourses;
    this.wrapperSchools = wrapperSchools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: nothing is attached, so the caller must install
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root, while a given parent
    // still supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_explorer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorerCategoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // Lookups stop at the first miss. If only loading_courses is missing, the eight lookups before
    // it succeed and the block exits with id equal to R.id.loading_courses. The later ids are
    // never checked, so a second missing view such as wrapper_schools is reported only once the
    // first one exists.
    missingId: {
      id = R.id.blogs;
      RecyclerView blogs = ViewBindings.findChildViewById(rootView, id);
      if (blogs == null) {
        break missingId;
      }

      id = R.id.courses;
      RecyclerView courses = ViewBindings.findChildViewById(rootView, id);
      if (courses == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.go_to_blogs;
      ImageView goToBlogs = ViewBindings.findChildViewById(rootView, id);
      if (goToBlogs == null) {
        break missingId;
      }

      id = R.id.go_to_courses;
      ImageView goToCourses = ViewBindings.findChildViewById(rootView, id);
      if (goToCourses == null) {
        break missingId;
      }

      id = R.id.go_to_schools_and_paths;
      ImageView goToSchoolsAndPaths = ViewBindings.findChildViewById(rootView, id);
      if (goToSchoolsAndPaths == null) {
        break missingId;
      }

      id = R.id.group_view_blogs;
      // If the view under group_view_blogs is of another class, the lookup's implicit cast throws
      // ClassCastException here rather than taking the NullPointerException path.
      Group groupViewBlogs = ViewBindings.findChildViewById(rootView, id);
      if (groupViewBlogs == null) {
        break missingId;
      }

      id = R.id.loading_blogs;
      ProgressBar loadingBlogs = ViewBindings.findChildViewById(rootView, id);
      if (loadingBlogs == null) {
        break missingId;
      }

      id = R.id.loading_courses;
      ProgressBar loadingCourses = ViewBindings.findChildViewById(rootView, id);
      if (loadingCourses == null) {
        break missingId;
      }

      id = R.id.loading_schools;
      ProgressBar loadingSchools = ViewBindings.findChildViewById(rootView, id);
      if (loadingSchools == null) {
        break missingId;
      }

      id = R.id.schools;
      RecyclerView schools = ViewBindings.findChildViewById(rootView, id);
      if (schools == null) {
        break missingId;
      }

      id = R.id.title_best_blogs;
      TextView titleBestBlogs = ViewBindings.findChildViewById(rootView, id);
      if (titleBestBlogs == null) {
        break missingId;
      }

      id = R.id.title_best_courses;
      TextView titleBestCourses = ViewBindings.findChildViewById(rootView, id);
      if (titleBestCourses == null) {
        break missingId;
      }

      id = R.id.title_schools_and_paths;
      TextView titleSchoolsAndPaths = ViewBindings.findChildViewById(rootView, id);
      if (titleSchoolsAndPaths == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wrapper_blogs;
      ConstraintLayout wrapperBlogs = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBlogs == null) {
        break missingId;
      }

      id = R.id.wrapper_courses;
      ConstraintLayout wrapperCourses = ViewBindings.findChildViewById(rootView, id);
      if (wrapperCourses == null) {
        break missingId;
      }

      id = R.id.wrapper_schools;
      ConstraintLayout wrapperSchools = ViewBindings.findChildViewById(rootView, id);
      if (wrapperSchools == null) {
        break missingId;
      }

      // Arguments are matched only by position. blogs, courses and schools are all RecyclerViews,
      // and several TextViews, ProgressBars and ConstraintLayouts share types too, so a reordering
      // would still compile but bind the wrong views.
      return new ActivityExplorerCategoryBinding((ConstraintLayout) rootView, blogs, courses,
          description, goToBlogs, goToCourses, goToSchoolsAndPaths, groupViewBlogs, loadingBlogs,
          loadingCourses, loadingSchools, schools, titleBestBlogs, titleBestCourses,
          titleSchoolsAndPaths, toolbar, wrapperBlogs, wrapperCourses, wrapperSchools);
    }
    // The message uses the package:id/entry name, which ends in id/loading_courses for the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
