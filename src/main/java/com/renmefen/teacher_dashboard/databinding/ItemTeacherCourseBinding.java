/*
 * Inflates the course list item layout and binds its root and two children, an image view and a
 * text view, to final fields. Both inflate overloads end in bind, which throws on the first child
 * it cannot find.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.teacher_dashboard.R;

public final class ItemTeacherCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout courseContainer;

  @NonNull
  public final ImageView itemCourse;

  @NonNull
  public final TextView titleCourse;

  private ItemTeacherCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseContainer, @NonNull ImageView itemCourse,
      @NonNull TextView titleCourse) {
    this.rootView = rootView;
    this.courseContainer = courseContainer;
    this.itemCourse = itemCourse;
    this.titleCourse = titleCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked, then adds the root by hand below. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup runs.
      ConstraintLayout courseContainer = (ConstraintLayout) rootView;

      id = R.id.item_course;
      ImageView itemCourse = rootView.findViewById(id);
      if (itemCourse == null) {
        break missingId;
      }

      id = R.id.title_course;
      TextView titleCourse = rootView.findViewById(id);
      if (titleCourse == null) {
        break missingId;
      }

      return new ItemTeacherCourseBinding((ConstraintLayout) rootView, courseContainer, itemCourse,
          titleCourse);
    }
    // id still holds the last lookup that failed. For example, it is R.id.title_course if only
    // that view is absent, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
