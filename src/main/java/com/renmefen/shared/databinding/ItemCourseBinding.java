/*
 * Wraps the item_course layout, giving typed access to a learning-path image, a badge image, a
 * title and a separator line. inflate builds the tree and hands it to bind. bind first takes the
 * root by cast and then looks up four children in order, throwing on the first one absent. The
 * root appears twice, as rootView and as cvCourseItem, and both refer to one ConstraintLayout.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills it from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout cvCourseItem;

  @NonNull
  public final AppCompatImageView imvAddToLearningPath;

  @NonNull
  public final AppCompatImageView imvBadgeCourse;

  @NonNull
  public final AppCompatTextView txvItemTitleCourse;

  @NonNull
  public final View viewLineSeparatorCourse;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvCourseItem, @NonNull AppCompatImageView imvAddToLearningPath,
      @NonNull AppCompatImageView imvBadgeCourse, @NonNull AppCompatTextView txvItemTitleCourse,
      @NonNull View viewLineSeparatorCourse) {
    this.rootView = rootView;
    this.cvCourseItem = cvCourseItem;
    this.imvAddToLearningPath = imvAddToLearningPath;
    this.imvBadgeCourse = imvBadgeCourse;
    this.txvItemTitleCourse = txvItemTitleCourse;
    this.viewLineSeparatorCourse = viewLineSeparatorCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a non-null parent only supplies layout parameters; addView
    // attaches afterwards, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Runs before id is ever set, which the compiler allows because the error path after the
      // block is reached only by a break that follows an assignment. A non-ConstraintLayout root
      // throws ClassCastException here.
      ConstraintLayout cvCourseItem = (ConstraintLayout) rootView;

      // The lookup order decides which id the exception names: with both this image and the
      // separator missing, imv_add_to_learning_path is reported.
      id = R.id.imv_add_to_learning_path;
      AppCompatImageView imvAddToLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (imvAddToLearningPath == null) {
        break missingId;
      }

      id = R.id.imv_badge_course;
      AppCompatImageView imvBadgeCourse = ViewBindings.findChildViewById(rootView, id);
      if (imvBadgeCourse == null) {
        break missingId;
      }

      id = R.id.txv_item_title_course;
      AppCompatTextView txvItemTitleCourse = ViewBindings.findChildViewById(rootView, id);
      if (txvItemTitleCourse == null) {
        break missingId;
      }

      id = R.id.view_line_separator_course;
      View viewLineSeparatorCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorCourse == null) {
        break missingId;
      }

      return new ItemCourseBinding((ConstraintLayout) rootView, cvCourseItem,
          imvAddToLearningPath, imvBadgeCourse, txvItemTitleCourse, viewLineSeparatorCourse);
    }
    // The id still holds the failed lookup, which getResourceName turns into a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
