/*
 * Inflates the teacher responses layout and gathers its views into one object of final typed
 * references, so callers reach each child without repeated lookups. Either inflate overload passes
 * control to bind. bind looks up sixteen children by id under the root, fails on the first one
 * absent, and hands them all to the private constructor. The root must be a ConstraintLayout;
 * getRoot returns it, and modalBottomSheetAnswers exposes the same object. An instance holds no
 * state beyond these references, which are fixed at construction.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.teacher_dashboard.R;

public final class FragmentTeacherResponsesFragmentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object as
   * modalBottomSheetAnswers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final ConstraintLayout constraintLayoutMainContribution;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbarContributionsModal;

  @NonNull
  public final TextView contentContribution;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final TextView header;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheetAnswers;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton saveAnswer;

  @NonNull
  public final TextView username;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; it only stores the references.
   */
  private FragmentTeacherResponsesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText answer, @NonNull RecyclerView answersRecycler, @NonNull ImageView avatar,
      @NonNull TextView classTitle, @NonNull ImageView closeIcon,
      @NonNull ConstraintLayout constraintFooter,
      @NonNull ConstraintLayout constraintLayoutMainContribution,
      @NonNull ConstraintLayout constraintLayoutToolbarContributionsModal,
      @NonNull TextView contentContribution, @NonNull TextView createdAt, @NonNull View divider,
      @NonNull EmptyPatternView emptyPatternView, @NonNull TextView header,
      @NonNull ConstraintLayout modalBottomSheetAnswers, @NonNull ProgressBar progressBar,
      @NonNull ImageButton saveAnswer, @NonNull TextView username) {
    this.rootView = rootView;
    this.answer = answer;
    this.answersRecycler = answersRecycler;
    this.avatar = avatar;
    this.classTitle = classTitle;
    this.closeIcon = closeIcon;
    this.constraintFooter = constraintFooter;
    this.constraintLayoutMainContribution = constraintLayoutMainContribution;
    this.constraintLayoutToolbarContributionsModal = constraintLayoutToolbarContributionsModal;
    this.contentContribution = contentContribution;
    this.createdAt = createdAt;
    this.divider = divider;
    this.emptyPatternView = emptyPatternView;
    this.header = header;
    this.modalBottomSheetAnswers = modalBottomSheetAnswers;
    this.progressBar = progressBar;
    this.saveAnswer = saveAnswer;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherResponsesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without a container's layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherResponsesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_teacher_responses_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; a null parent with false is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherResponsesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before calling findViewById, so a break out of this block
    // leaves id naming the first view that was not found. findViewById searches the root and all
    // its descendants, and the lookups run in this fixed order: if both avatar and username are
    // missing, the error names avatar.
    missingId: {
      id = R.id.answer;
      EditText answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answers_recycler;
      RecyclerView answersRecycler = rootView.findViewById(id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = rootView.findViewById(id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = rootView.findViewById(id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.constraintLayout_main_contribution;
      ConstraintLayout constraintLayoutMainContribution = rootView.findViewById(id);
      if (constraintLayoutMainContribution == null) {
        break missingId;
      }

      id = R.id.constraintLayout_toolbar_contributions_modal;
      ConstraintLayout constraintLayoutToolbarContributionsModal = rootView.findViewById(id);
      if (constraintLayoutToolbarContributionsModal == null) {
        break missingId;
      }

      id = R.id.content_contribution;
      TextView contentContribution = rootView.findViewById(id);
      if (contentContribution == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = rootView.findViewById(id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = rootView.findViewById(id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The root doubles as this field. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout, and it only runs once the thirteen lookups above have succeeded.
      ConstraintLayout modalBottomSheetAnswers = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_answer;
      ImageButton saveAnswer = rootView.findViewById(id);
      if (saveAnswer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view, so every argument is non-null as the
      // constructor requires.
      return new FragmentTeacherResponsesFragmentBinding((ConstraintLayout) rootView, answer,
          answersRecycler, avatar, classTitle, closeIcon, constraintFooter,
          constraintLayoutMainContribution, constraintLayoutToolbarContributionsModal,
          contentContribution, createdAt, divider, emptyPatternView, header,
          modalBottomSheetAnswers, progressBar, saveAnswer, username);
    }
    // Only reached by a break, with id still holding the failed lookup. getResourceName turns it
    // into a package:type/entry name, so a layout without a save_answer view yields a message
    // ending in id/save_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
