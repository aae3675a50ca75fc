/*
 * Holds typed references to one course row within a learning path: a ConstraintLayout root, a
 * badge image, a drag indicator image, an approval-check layout and a title. inflate builds the
 * item_learning_path_course layout and passes its root to bind. bind uses the root itself as
 * clItemLearningPathCourse, then finds the four remaining children by id. It throws as soon as one
 * of them is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemLearningPathCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout clItemLearningPathCourse;

  @NonNull
  public final ImageView imgBadgeLearningPathCourse;

  @NonNull
  public final ImageView imgDragIndicator;

  @NonNull
  public final LinearLayout llCheckCourseApproved;

  @NonNull
  public final TextView txvTitleLearningPathCourse;

  private ItemLearningPathCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLearningPathCourse,
      @NonNull ImageView imgBadgeLearningPathCourse, @NonNull ImageView imgDragIndicator,
      @NonNull LinearLayout llCheckCourseApproved,
      @NonNull TextView txvTitleLearningPathCourse) {
    this.rootView = rootView;
    this.clItemLearningPathCourse = clItemLearningPathCourse;
    this.imgBadgeLearningPathCourse = imgBadgeLearningPathCourse;
    this.imgDragIndicator = imgDragIndicator;
    this.llCheckCourseApproved = llCheckCourseApproved;
    this.txvTitleLearningPathCourse = txvTitleLearningPathCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is returned detached, without params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is attached below if asked, which needs a
    // non-null parent, and bind always receives the row root.
    View root = inflater.inflate(R.layout.item_learning_path_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break goes straight to the throw, and id names the lookup that
    // returned null.
    missingId: {
      // This reuses the root instead of searching for it, and the cast throws ClassCastException
      // when the root element is not a ConstraintLayout.
      ConstraintLayout clItemLearningPathCourse = (ConstraintLayout) rootView;

      id = R.id.img_badge_learning_path_course;
      ImageView imgBadgeLearningPathCourse = rootView.findViewById(id);
      if (imgBadgeLearningPathCourse == null) {
        break missingId;
      }

      // This lookup runs after the badge lookup. If both views are missing, only the badge id is
      // reported.
      id = R.id.img_drag_indicator;
      ImageView imgDragIndicator = rootView.findViewById(id);
      if (imgDragIndicator == null) {
        break missingId;
      }

      id = R.id.ll_check_course_approved;
      LinearLayout llCheckCourseApproved = rootView.findViewById(id);
      if (llCheckCourseApproved == null) {
        break missingId;
      }

      id = R.id.txv_title_learning_path_course;
      TextView txvTitleLearningPathCourse = rootView.findViewById(id);
      if (txvTitleLearningPathCourse == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clItemLearningPathCourse.
      return new ItemLearningPathCourseBinding((ConstraintLayout) rootView,
          clItemLearningPathCourse, imgBadgeLearningPathCourse, imgDragIndicator,
          llCheckCourseApproved, txvTitleLearningPathCourse);
    }
    // id is guaranteed to be set here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
