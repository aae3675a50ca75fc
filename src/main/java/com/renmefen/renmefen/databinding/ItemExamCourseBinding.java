/*
 * Binds the item_exam_course layout to typed fields: the ConstraintLayout root itself and one
 * ImageView. inflate creates the tree and passes its root to bind, which needs only one lookup.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemExamCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutExamCourse;

  @NonNull
  public final ImageView imageView6;

  private ItemExamCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutExamCourse, @NonNull ImageView imageView6) {
    this.rootView = rootView;
    this.constraintLayoutExamCourse = constraintLayoutExamCourse;
    this.imageView6 = imageView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_exam_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast happens before the lookup, so a root of another class throws ClassCastException
      // even when imageView6 exists.
      ConstraintLayout constraintLayoutExamCourse = (ConstraintLayout) rootView;

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      return new ItemExamCourseBinding((ConstraintLayout) rootView, constraintLayoutExamCourse,
          imageView6);
    }
    // Reached only when imageView6 is absent, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
