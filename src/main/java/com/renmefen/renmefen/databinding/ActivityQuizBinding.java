/*
 * Gives typed, non-null references to the views of the activity_quiz layout, so callers need no
 * lookups of their own. Both inflate overloads end in bind, and a caller that already holds an
 * inflated tree can call bind directly. bind finds each required view by its resource ID in a
 * fixed order and builds the instance only when all seventeen are present; otherwise it throws,
 * naming the first missing ID. Beyond these final references the instance holds no state, and
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

/**
 * The constructor is private, so instances come only from bind, and every public field therefore
 * holds a view that was actually found in the tree.
 */
public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to RelativeLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCheckQuizQuestion;

  @NonNull
  public final MaterialButton btnNextQuizQuestion;

  @NonNull
  public final MaterialButton btnRepeatQuiz;

  @NonNull
  public final MaterialButton btnSkipQuizQuestion;

  @NonNull
  public final ConstraintLayout constraintLayoutButtonsQuiz;

  @NonNull
  public final ConstraintLayout constraintLayoutContainerProgressQuiz;

  @NonNull
  public final ConstraintLayout constraintLayoutProgressQuiz;

  @NonNull
  public final EmptyStateView emptyStateQuiz;

  @NonNull
  public final FrameLayout frameLayoutContentQuiz;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIconAnswerChecked;

  @NonNull
  public final ProgressBar progressBarQuiz;

  @NonNull
  public final RelativeLayout relativeLayoutAnswerChecked;

  @NonNull
  public final ConstraintLayout toolbarQuiz;

  @NonNull
  public final TextView txvAnswerChecked;

  @NonNull
  public final TextView txvCorrectAnswerLabel;

  @NonNull
  public final View viewCircleQuizFinished;

  /**
   * Only stores references; bind has already checked each of them against null before calling
   * this.
   */
  private ActivityQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCheckQuizQuestion, @NonNull MaterialButton btnNextQuizQuestion,
      @NonNull MaterialButton btnRepeatQuiz, @NonNull MaterialButton btnSkipQuizQuestion,
      @NonNull ConstraintLayout constraintLayoutButtonsQuiz,
      @NonNull ConstraintLayout constraintLayoutContainerProgressQuiz,
      @NonNull ConstraintLayout constraintLayoutProgressQuiz, @NonNull EmptyStateView emptyStateQuiz,
      @NonNull FrameLayout frameLayoutContentQuiz, @NonNull ImageView imgClose,
      @NonNull ImageView imgIconAnswerChecked, @NonNull ProgressBar progressBarQuiz,
      @NonNull RelativeLayout relativeLayoutAnswerChecked,
      @NonNull ConstraintLayout toolbarQuiz, @NonNull TextView txvAnswerChecked,
      @NonNull TextView txvCorrectAnswerLabel, @NonNull View viewCircleQuizFinished) {
    this.rootView = rootView;
    this.btnCheckQuizQuestion = btnCheckQuizQuestion;
    this.btnNextQuizQuestion = btnNextQuizQuestion;
    this.btnRepeatQuiz = btnRepeatQuiz;
    this.btnSkipQuizQuestion = btnSkipQuizQuestion;
    this.constraintLayoutButtonsQuiz = constraintLayoutButtonsQuiz;
    this.constraintLayoutContainerProgressQuiz = constraintLayoutContainerProgressQuiz;
    this.constraintLayoutProgressQuiz = constraintLayoutProgressQuiz;
    this.emptyStateQuiz = emptyStateQuiz;
    this.frameLayoutContentQuiz = frameLayoutContentQuiz;
    this.imgClose = imgClose;
    this.imgIconAnswerChecked = imgIconAnswerChecked;
    this.progressBarQuiz = progressBarQuiz;
    this.relativeLayoutAnswerChecked = relativeLayoutAnswerChecked;
    this.toolbarQuiz = toolbarQuiz;
    this.txvAnswerChecked = txvAnswerChecked;
    this.txvCorrectAnswerLabel = txvCorrectAnswerLabel;
    this.viewCircleQuizFinished = viewCircleQuizFinished;
  }

  /**
   * Returns the same view bind received, which is the view to place on screen or into a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout_ attributes on the root tag are not applied and the returned root
   * is not attached to anything.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If it attached, it would return the parent instead of
    // the layout root, and bind would search and cast the wrong view. Here the parent only
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated activity_quiz tree; findViewById searches rootView itself and all
   * its descendants.
   */
  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Only the first absent view, in this order, is reported.
    missingId: {
      id = R.id.btn_check_quiz_question;
      // findViewById is generic, so the assignment casts the result. A view of another class
      // carrying this ID throws ClassCastException here rather than breaking out.
      MaterialButton btnCheckQuizQuestion = rootView.findViewById(id);
      if (btnCheckQuizQuestion == null) {
        break missingId;
      }

      id = R.id.btn_next_quiz_question;
      MaterialButton btnNextQuizQuestion = rootView.findViewById(id);
      if (btnNextQuizQuestion == null) {
        break missingId;
      }

      id = R.id.btn_repeat_quiz;
      MaterialButton btnRepeatQuiz = rootView.findViewById(id);
      if (btnRepeatQuiz == null) {
        break missingId;
      }

      id = R.id.btn_skip_quiz_question;
      MaterialButton btnSkipQuizQuestion = rootView.findViewById(id);
      if (btnSkipQuizQuestion == null) {
        break missingId;
      }

      id = R.id.constraint_layout_buttons_quiz;
      ConstraintLayout constraintLayoutButtonsQuiz = rootView.findViewById(id);
      if (constraintLayoutButtonsQuiz == null) {
        break missingId;
      }

      id = R.id.constraint_layout_container_progress_quiz;
      ConstraintLayout constraintLayoutContainerProgressQuiz = rootView.findViewById(id);
      if (constraintLayoutContainerProgressQuiz == null) {
        break missingId;
      }

      id = R.id.constraint_layout_progress_quiz;
      ConstraintLayout constraintLayoutProgressQuiz = rootView.findViewById(id);
      if (constraintLayoutProgressQuiz == null) {
        break missingId;
      }

      id = R.id.empty_state_quiz;
      EmptyStateView emptyStateQuiz = rootView.findViewById(id);
      if (emptyStateQuiz == null) {
        break missingId;
      }

      id = R.id.frame_layout_content_quiz;
      FrameLayout frameLayoutContentQuiz = rootView.findViewById(id);
      if (frameLayoutContentQuiz == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_icon_answer_checked;
      ImageView imgIconAnswerChecked = rootView.findViewById(id);
      if (imgIconAnswerChecked == null) {
        break missingId;
      }

      id = R.id.progress_bar_quiz;
      ProgressBar progressBarQuiz = rootView.findViewById(id);
      if (progressBarQuiz == null) {
        break missingId;
      }

      id = R.id.relative_layout_answer_checked;
      RelativeLayout relativeLayoutAnswerChecked = rootView.findViewById(id);
      if (relativeLayoutAnswerChecked == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz;
      ConstraintLayout toolbarQuiz = rootView.findViewById(id);
      if (toolbarQuiz == null) {
        break missingId;
      }

      id = R.id.txv_answer_checked;
      TextView txvAnswerChecked = rootView.findViewById(id);
      if (txvAnswerChecked == null) {
        break missingId;
      }

      id = R.id.txv_correct_answer_label;
      TextView txvCorrectAnswerLabel = rootView.findViewById(id);
      if (txvCorrectAnswerLabel == null) {
        break missingId;
      }

      // Declared as a plain View, so any widget type with this ID satisfies the lookup.
      id = R.id.view_circle_quiz_finished;
      View viewCircleQuizFinished = rootView.findViewById(id);
      if (viewCircleQuizFinished == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast comes after them, so a missing view
      // is reported before a wrong root type.
      return new ActivityQuizBinding((RelativeLayout) rootView, btnCheckQuizQuestion,
          btnNextQuizQuestion, btnRepeatQuiz, btnSkipQuizQuestion, constraintLayoutButtonsQuiz,
          constraintLayoutContainerProgressQuiz, constraintLayoutProgressQuiz, emptyStateQuiz,
          frameLayoutContentQuiz, imgClose, imgIconAnswerChecked, progressBarQuiz,
          relativeLayoutAnswerChecked, toolbarQuiz, txvAnswerChecked, txvCorrectAnswerLabel,
          viewCircleQuizFinished);
    }
    // For example, if btn_check_quiz_question is found but btn_next_quiz_question is not, id still
    // holds R.id.btn_next_quiz_question, and getResourceName turns it into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw also escapes both inflate overloads, so a layout lacking a required view fails
    // when the binding is created rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
