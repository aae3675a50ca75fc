/*
 * Gives typed access to a popular-course item's badge image, title text and add icon under a
 * ConstraintLayout root. inflate creates the layout without attaching it, adds it to a parent if
 * asked, and then binds the root. bind resolves the three views in order, failing fast with the
 * name of the first missing id.
 */
package com.renmefen.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.study.R;

public final class ItemPopularCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView courseBadge;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final AppCompatImageView icAddCourse;

  private ItemPopularCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView courseBadge, @NonNull TextView courseTitle,
      @NonNull AppCompatImageView icAddCourse) {
    this.rootView = rootView;
    this.courseBadge = courseBadge;
    this.courseTitle = courseTitle;
    this.icAddCourse = icAddCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without parent-derived layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call never attaches; the attachToParent flag alone
    // decides whether addView runs below.
    View root = inflater.inflate(R.layout.item_popular_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go badge, title, add icon; if the badge exists but the title does not, the block
    // breaks with id set to course_title and the add icon is never looked up.
    missingId: {
      id = R.id.course_badge;
      AppCompatImageView courseBadge = ViewBindings.findChildViewById(rootView, id);
      if (courseBadge == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.ic_add_course;
      AppCompatImageView icAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (icAddCourse == null) {
        break missingId;
      }

      return new ItemPopularCourseBinding((ConstraintLayout) rootView, courseBadge, courseTitle,
          icAddCourse);
    }
    // getResourceName maps the failing id back to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
