/*
 * Holds references to the add-course list item layout: a ConstraintLayout root with two images and
 * a course name text. inflate creates the tree, and bind finds the three children by id in order.
 * The first one missing ends the search with an exception naming it, so no partially filled holder
 * is ever returned.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.learning_paths.R;

public final class ItemAddCourseLearningPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView iconAdd;

  @NonNull
  public final TextView nameCourse;

  private ItemAddCourseLearningPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull ImageView iconAdd, @NonNull TextView nameCourse) {
    this.rootView = rootView;
    this.badge = badge;
    this.iconAdd = iconAdd;
    this.nameCourse = nameCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCourseLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCourseLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters here. Because attachToRoot is false, root
    // is the item itself, and it is attached below only when asked.
    View root = inflater.inflate(R.layout.item_add_course_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCourseLearningPathBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge;
      // A view found under this id that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.icon_add;
      ImageView iconAdd = rootView.findViewById(id);
      if (iconAdd == null) {
        break missingId;
      }

      id = R.id.name_course;
      TextView nameCourse = rootView.findViewById(id);
      if (nameCourse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemAddCourseLearningPathBinding((ConstraintLayout) rootView, badge, iconAdd,
          nameCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
