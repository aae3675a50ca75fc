/*
 * Gives typed access to the views of the exam success layout, whose root is a NestedScrollView
 * holding eleven required child views. Both inflate overloads build R.layout.fragment_exam_success
 * and pass its root to bind. bind looks up each child by id in a fixed order, then either returns
 * one immutable binding holding every view or throws an exception that names the first id it could
 * not find. Callers keep the returned instance and use getRoot for the view tree and the public
 * final fields for the children.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

/**
 * Every field is final and set once in the private constructor, so an instance either holds all
 * eleven views or is never created.
 */
public final class FragmentExamSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSaveReview;

  @NonNull
  public final CardView cvScore;

  @NonNull
  public final EditText edtReviewCourse;

  @NonNull
  public final ConstraintLayout linearLayoutRatingContent;

  @NonNull
  public final ConstraintLayout linearLayoutRatingTeacher;

  @NonNull
  public final RatingBar ratingContent;

  @NonNull
  public final RatingBar ratingTeacher;

  @NonNull
  public final TextView txvLabelOneExamSuccess;

  @NonNull
  public final TextView txvLabelTwoExamSuccess;

  @NonNull
  public final TextView txvScoreExam;

  @NonNull
  public final TextView txvTitleCourseExamSuccess;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private FragmentExamSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSaveReview, @NonNull CardView cvScore,
      @NonNull EditText edtReviewCourse, @NonNull ConstraintLayout linearLayoutRatingContent,
      @NonNull ConstraintLayout linearLayoutRatingTeacher, @NonNull RatingBar ratingContent,
      @NonNull RatingBar ratingTeacher, @NonNull TextView txvLabelOneExamSuccess,
      @NonNull TextView txvLabelTwoExamSuccess, @NonNull TextView txvScoreExam,
      @NonNull TextView txvTitleCourseExamSuccess) {
    this.rootView = rootView;
    this.btnSaveReview = btnSaveReview;
    this.cvScore = cvScore;
    this.edtReviewCourse = edtReviewCourse;
    this.linearLayoutRatingContent = linearLayoutRatingContent;
    this.linearLayoutRatingTeacher = linearLayoutRatingTeacher;
    this.ratingContent = ratingContent;
    this.ratingTeacher = ratingTeacher;
    this.txvLabelOneExamSuccess = txvLabelOneExamSuccess;
    this.txvLabelTwoExamSuccess = txvLabelTwoExamSuccess;
    this.txvScoreExam = txvScoreExam;
    this.txvTitleCourseExamSuccess = txvTitleCourseExamSuccess;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * root comes back detached and without parent layout params.
   */
  @NonNull
  public static FragmentExamSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is then called on it and a
   * null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentExamSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, while
    // a non-null parent still supplies layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_exam_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: findViewById searches it and its descendants, and
   * the final cast to NestedScrollView throws ClassCastException for any other root type.
   */
  @NonNull
  public static FragmentExamSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The checks run in declaration order, so the first absent view decides the message. If both
      // cv_score and rating_teacher are missing, the exception names cv_score.
      id = R.id.btn_save_review;
      MaterialButton btnSaveReview = rootView.findViewById(id);
      if (btnSaveReview == null) {
        break missingId;
      }

      id = R.id.cv_score;
      CardView cvScore = rootView.findViewById(id);
      if (cvScore == null) {
        break missingId;
      }

      id = R.id.edt_review_course;
      EditText edtReviewCourse = rootView.findViewById(id);
      if (edtReviewCourse == null) {
        break missingId;
      }

      id = R.id.linear_layout_rating_content;
      ConstraintLayout linearLayoutRatingContent = rootView.findViewById(id);
      if (linearLayoutRatingContent == null) {
        break missingId;
      }

      id = R.id.linear_layout_rating_teacher;
      ConstraintLayout linearLayoutRatingTeacher = rootView.findViewById(id);
      if (linearLayoutRatingTeacher == null) {
        break missingId;
      }

      id = R.id.rating_content;
      RatingBar ratingContent = rootView.findViewById(id);
      if (ratingContent == null) {
        break missingId;
      }

      id = R.id.rating_teacher;
      RatingBar ratingTeacher = rootView.findViewById(id);
      if (ratingTeacher == null) {
        break missingId;
      }

      id = R.id.txv_label_one_exam_success;
      TextView txvLabelOneExamSuccess = rootView.findViewById(id);
      if (txvLabelOneExamSuccess == null) {
        break missingId;
      }

      id = R.id.txv_label_two_exam_success;
      TextView txvLabelTwoExamSuccess = rootView.findViewById(id);
      if (txvLabelTwoExamSuccess == null) {
        break missingId;
      }

      id = R.id.txv_score_exam;
      TextView txvScoreExam = rootView.findViewById(id);
      if (txvScoreExam == null) {
        break missingId;
      }

      id = R.id.txv_title_course_exam_success;
      TextView txvTitleCourseExamSuccess = rootView.findViewById(id);
      if (txvTitleCourseExamSuccess == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups above found a view, which is what allows
      // every field to be @NonNull.
      return new FragmentExamSuccessBinding((NestedScrollView) rootView, btnSaveReview, cvScore,
          edtReviewCourse, linearLayoutRatingContent, linearLayoutRatingTeacher, ratingContent,
          ratingTeacher, txvLabelOneExamSuccess, txvLabelTwoExamSuccess, txvScoreExam,
          txvTitleCourseExamSuccess);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
