/*
 * Holds the nine child views of the fragment_exam_fail layout under its ConstraintLayout root,
 * among them a MaterialButton, a RecyclerView, a ProgressBar, a CardView and four TextViews. The
 * inflate overloads build the layout and pass it to bind, which finds every child by id and alone
 * calls the private constructor, so fields are never null on a returned instance. If any child is
 * missing, bind throws a NullPointerException naming the first one in its lookup order.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentExamFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backCourse;

  @NonNull
  public final LinearLayout infoTakeExam;

  @NonNull
  public final TextView labelFailExam;

  @NonNull
  public final ProgressBar loadingMaterial;

  @NonNull
  public final RecyclerView resultQuestions;

  /**
   * score is the CardView and scoreExam a separate TextView; each has its own id, and they are not
   * the same view.
   */
  @NonNull
  public final CardView score;

  @NonNull
  public final TextView scoreExam;

  @NonNull
  public final TextView summaryExam;

  @NonNull
  public final TextView titleExamFail;

  private FragmentExamFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backCourse, @NonNull LinearLayout infoTakeExam,
      @NonNull TextView labelFailExam, @NonNull ProgressBar loadingMaterial,
      @NonNull RecyclerView resultQuestions, @NonNull CardView score, @NonNull TextView scoreExam,
      @NonNull TextView summaryExam, @NonNull TextView titleExamFail) {
    this.rootView = rootView;
    this.backCourse = backCourse;
    this.infoTakeExam = infoTakeExam;
    this.labelFailExam = labelFailExam;
    this.loadingMaterial = loadingMaterial;
    this.resultQuestions = resultQuestions;
    this.score = score;
    this.scoreExam = scoreExam;
    this.summaryExam = summaryExam;
    this.titleExamFail = titleExamFail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout, since inflate would otherwise return
    // parent. The view is attached below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_exam_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamFailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first and breaks on null, so the block exits with id naming the first
    // absent view. For example, if result_questions is missing, score through title_exam_fail are
    // never looked up.
    missingId: {
      id = R.id.back_course;
      MaterialButton backCourse = rootView.findViewById(id);
      if (backCourse == null) {
        break missingId;
      }

      id = R.id.info_take_exam;
      LinearLayout infoTakeExam = rootView.findViewById(id);
      if (infoTakeExam == null) {
        break missingId;
      }

      id = R.id.label_fail_exam;
      TextView labelFailExam = rootView.findViewById(id);
      if (labelFailExam == null) {
        break missingId;
      }

      id = R.id.loading_material;
      ProgressBar loadingMaterial = rootView.findViewById(id);
      if (loadingMaterial == null) {
        break missingId;
      }

      id = R.id.result_questions;
      RecyclerView resultQuestions = rootView.findViewById(id);
      if (resultQuestions == null) {
        break missingId;
      }

      id = R.id.score;
      CardView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_exam;
      TextView scoreExam = rootView.findViewById(id);
      if (scoreExam == null) {
        break missingId;
      }

      id = R.id.summary_exam;
      TextView summaryExam = rootView.findViewById(id);
      if (summaryExam == null) {
        break missingId;
      }

      id = R.id.title_exam_fail;
      TextView titleExamFail = rootView.findViewById(id);
      if (titleExamFail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all nine lookups succeed.
      return new FragmentExamFailBinding((ConstraintLayout) rootView, backCourse, infoTakeExam,
          labelFailExam, loadingMaterial, resultQuestions, score, scoreExam, summaryExam,
          titleExamFail);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
