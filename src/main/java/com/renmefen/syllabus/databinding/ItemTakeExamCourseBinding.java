/*
 * Binds the views of the item_take_exam_course layout to typed fields, so callers reach its two
 * texts, its icon and its wrapper without repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id and returns the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.renmefen.syllabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.syllabus.R;

public final class ItemTakeExamCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionItemTakeExamCourse;

  @NonNull
  public final ImageView iconExam;

  @NonNull
  public final TextView titleItemTakeExamCourse;

  /**
   * This is the same object as the root view; bind takes it from rootView itself rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout wrapperTakeExam;

  private ItemTakeExamCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionItemTakeExamCourse, @NonNull ImageView iconExam,
      @NonNull TextView titleItemTakeExamCourse, @NonNull ConstraintLayout wrapperTakeExam) {
    this.rootView = rootView;
    this.descriptionItemTakeExamCourse = descriptionItemTakeExamCourse;
    this.iconExam = iconExam;
    this.titleItemTakeExamCourse = titleItemTakeExamCourse;
    this.wrapperTakeExam = wrapperTakeExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeExamCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeExamCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only in the next step; with
    // attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_take_exam_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeExamCourseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so when one returns null the code after the labeled
    // block reports exactly that view; for example, a missing icon leaves id at R.id.icon_exam.
    int id;
    missingId: {
      id = R.id.description_item_take_exam_course;
      TextView descriptionItemTakeExamCourse = ViewBindings.findChildViewById(rootView, id);
      if (descriptionItemTakeExamCourse == null) {
        break missingId;
      }

      id = R.id.icon_exam;
      ImageView iconExam = ViewBindings.findChildViewById(rootView, id);
      if (iconExam == null) {
        break missingId;
      }

      id = R.id.title_item_take_exam_course;
      TextView titleItemTakeExamCourse = ViewBindings.findChildViewById(rootView, id);
      if (titleItemTakeExamCourse == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      ConstraintLayout wrapperTakeExam = (ConstraintLayout) rootView;

      return new ItemTakeExamCourseBinding((ConstraintLayout) rootView,
          descriptionItemTakeExamCourse, iconExam, titleItemTakeExamCourse, wrapperTakeExam);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
