/*
 * Inflates the question metrics banner layout and binds its ConstraintLayout root and fourteen
 * children to final fields: text views, images, a progress bar, a guideline and a separator view.
 * Callers can then fill these views without further lookups. Both inflate overloads end in bind,
 * which resolves each child by id in a fixed order and throws on the first missing one before any
 * instance exists. A built binding therefore never holds a null field. metricsBanner and getRoot
 * return the same root object.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmefen.teacher_dashboard.R;

public final class QuestionMetricsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answeredTitle;

  @NonNull
  public final TextView answeredTotal;

  @NonNull
  public final TextView description;

  /**
   * A Guideline is a ConstraintLayout helper view; bind finds it by id like any other child, so
   * the layout must contain it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgAnswered;

  @NonNull
  public final ImageView imgUnanswered;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout metricsBanner;

  @NonNull
  public final ProgressBar questionPercentage;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalQuestions;

  @NonNull
  public final TextView textUnansweredPercentage;

  @NonNull
  public final TextView unansweredTitle;

  @NonNull
  public final TextView unansweredTotal;

  @NonNull
  public final View viewLineSeparator;

  @NonNull
  public final ImageView warningImg;

  /**
   * Private and only called from bind with references already checked; it stores them without
   * further work.
   */
  private QuestionMetricsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answeredTitle, @NonNull TextView answeredTotal,
      @NonNull TextView description, @NonNull Guideline guideline, @NonNull ImageView imgAnswered,
      @NonNull ImageView imgUnanswered, @NonNull ConstraintLayout metricsBanner,
      @NonNull ProgressBar questionPercentage, @NonNull TextView textTotal,
      @NonNull TextView textTotalQuestions, @NonNull TextView textUnansweredPercentage,
      @NonNull TextView unansweredTitle, @NonNull TextView unansweredTotal,
      @NonNull View viewLineSeparator, @NonNull ImageView warningImg) {
    this.rootView = rootView;
    this.answeredTitle = answeredTitle;
    this.answeredTotal = answeredTotal;
    this.description = description;
    this.guideline = guideline;
    this.imgAnswered = imgAnswered;
    this.imgUnanswered = imgUnanswered;
    this.metricsBanner = metricsBanner;
    this.questionPercentage = questionPercentage;
    this.textTotal = textTotal;
    this.textTotalQuestions = textTotalQuestions;
    this.textUnansweredPercentage = textUnansweredPercentage;
    this.unansweredTitle = unansweredTitle;
    this.unansweredTotal = unansweredTotal;
    this.viewLineSeparator = viewLineSeparator;
    this.warningImg = warningImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionMetricsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionMetricsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added below, and that
    // throws if parent is null.
    View root = inflater.inflate(R.layout.question_metrics_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionMetricsBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every findViewById, so after a break it still names the failing
    // lookup. The fourteen lookups run in this order, and only the first missing view is reported.
    missingId: {
      id = R.id.answered_title;
      TextView answeredTitle = rootView.findViewById(id);
      if (answeredTitle == null) {
        break missingId;
      }

      id = R.id.answered_total;
      TextView answeredTotal = rootView.findViewById(id);
      if (answeredTotal == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_answered;
      ImageView imgAnswered = rootView.findViewById(id);
      if (imgAnswered == null) {
        break missingId;
      }

      id = R.id.img_unanswered;
      ImageView imgUnanswered = rootView.findViewById(id);
      if (imgUnanswered == null) {
        break missingId;
      }

      // The cast runs after six successful lookups. If the root is of another class and an earlier
      // child is also missing, the missing id is reported rather than a ClassCastException.
      ConstraintLayout metricsBanner = (ConstraintLayout) rootView;

      id = R.id.question_percentage;
      ProgressBar questionPercentage = rootView.findViewById(id);
      if (questionPercentage == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView textTotal = rootView.findViewById(id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.text_total_questions;
      TextView textTotalQuestions = rootView.findViewById(id);
      if (textTotalQuestions == null) {
        break missingId;
      }

      id = R.id.text_unanswered_percentage;
      TextView textUnansweredPercentage = rootView.findViewById(id);
      if (textUnansweredPercentage == null) {
        break missingId;
      }

      id = R.id.unanswered_title;
      TextView unansweredTitle = rootView.findViewById(id);
      if (unansweredTitle == null) {
        break missingId;
      }

      id = R.id.unanswered_total;
      TextView unansweredTotal = rootView.findViewById(id);
      if (unansweredTotal == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      // Typed as a plain View, so a view of any class carrying this id passes. The typed lookups
      // above throw ClassCastException if their id sits on a view of another class.
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      id = R.id.warning_img;
      ImageView warningImg = rootView.findViewById(id);
      if (warningImg == null) {
        break missingId;
      }

      return new QuestionMetricsBannerBinding((ConstraintLayout) rootView, answeredTitle,
          answeredTotal, description, guideline, imgAnswered, imgUnanswered, metricsBanner,
          questionPercentage, textTotal, textTotalQuestions, textUnansweredPercentage,
          unansweredTitle, unansweredTotal, viewLineSeparator, warningImg);
    }
    // If the layout lacks only warning_img, all thirteen earlier checks pass and id is
    // R.id.warning_img here. The message then ends with that resource name, id/warning_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
