/*
 * Maps the views of the comments_fragment layout onto typed final fields for the code that shows
 * and posts answers. inflate builds the tree, adds it to a parent if asked, and passes the root to
 * bind. bind checks 18 child ids in field order and throws a NullPointerException naming the first
 * one missing. modalBottomSheetAnswers is not looked up at all: it is the root itself, so that
 * field and getRoot return the same object.
 */
package com.renmefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.community.R;
import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.custom_ui.RenmefenLikesView;

/**
 * There are 19 public fields but only 18 id lookups, because one field reuses the root. The
 * private constructor means every instance comes from bind with all fields non-null.
 */
public final class CommentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText answer;

  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * A ConstraintLayout found by id below the root. It is a different object from rootView and
   * modalBottomSheetAnswers.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMainContribution;

  @NonNull
  public final TextView contentContribution;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final RenmefenLikesView likes;

  /**
   * Holds the same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheetAnswers;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageButton saveAnswer;

  @NonNull
  public final TextView username;

  @NonNull
  public final View verticalDiv;

  @NonNull
  public final View viewCommentField;

  @NonNull
  public final View viewLineSeparatorCommentsTitle;

  /**
   * Stores the views without checking them again. bind passes the root twice, once as rootView and
   * once as modalBottomSheetAnswers.
   */
  private CommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answer, @NonNull RecyclerView answersRecycler,
      @NonNull ImageView avatar, @NonNull TextView classTitle,
      @NonNull AppCompatImageView closeIcon,
      @NonNull ConstraintLayout constraintLayoutMainContribution,
      @NonNull TextView contentContribution, @NonNull TextView createdAt, @NonNull View divider,
      @NonNull EmptyPatternView emptyPatternView, @NonNull AppCompatTextView header,
      @NonNull RenmefenLikesView likes, @NonNull ConstraintLayout modalBottomSheetAnswers,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull ImageButton saveAnswer,
      @NonNull TextView username, @NonNull View verticalDiv, @NonNull View viewCommentField,
      @NonNull View viewLineSeparatorCommentsTitle) {
    this.rootView = rootView;
    this.answer = answer;
    this.answersRecycler = answersRecycler;
    this.avatar = avatar;
    this.classTitle = classTitle;
    this.closeIcon = closeIcon;
    this.constraintLayoutMainContribution = constraintLayoutMainContribution;
    this.contentContribution = contentContribution;
    this.createdAt = createdAt;
    this.divider = divider;
    this.emptyPatternView = emptyPatternView;
    this.header = header;
    this.likes = likes;
    this.modalBottomSheetAnswers = modalBottomSheetAnswers;
    this.progressBar = progressBar;
    this.saveAnswer = saveAnswer;
    this.username = username;
    this.verticalDiv = verticalDiv;
    this.viewCommentField = viewCommentField;
    this.viewLineSeparatorCommentsTitle = viewLineSeparatorCommentsTitle;
  }

  /**
   * Returns the root passed to bind, which is identical to modalBottomSheetAnswers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches this layout's own tree
    // and not the parent's.
    View root = inflater.inflate(R.layout.comments_fragment, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding the 18 looked-up ids among its descendants.
   */
  @NonNull
  public static CommentsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the one throw statement below, so leaving the block
    // always means a view was missing.
    missingId: {
      // Checks follow field order and the first gap wins. If created_at and username are both
      // absent, the message names created_at.
      id = R.id.answer;
      // The generic result of findChildViewById is cast at this assignment. A view of another
      // class under this id throws a ClassCastException and does not take the null path.
      AppCompatEditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answers_recycler;
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout_main_contribution;
      ConstraintLayout constraintLayoutMainContribution = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMainContribution == null) {
        break missingId;
      }

      id = R.id.content_contribution;
      TextView contentContribution = ViewBindings.findChildViewById(rootView, id);
      if (contentContribution == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.likes;
      RenmefenLikesView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root is taken directly here and id is
      // left unchanged. This cast also makes a root that is not a ConstraintLayout fail with a
      // ClassCastException before the progress_bar lookups run.
      ConstraintLayout modalBottomSheetAnswers = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_answer;
      ImageButton saveAnswer = ViewBindings.findChildViewById(rootView, id);
      if (saveAnswer == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vertical_div;
      View verticalDiv = ViewBindings.findChildViewById(rootView, id);
      if (verticalDiv == null) {
        break missingId;
      }

      id = R.id.view_comment_field;
      View viewCommentField = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentField == null) {
        break missingId;
      }

      id = R.id.view_line_separator_comments_title;
      View viewLineSeparatorCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorCommentsTitle == null) {
        break missingId;
      }

      // Runs only after all 18 lookups have succeeded.
      return new CommentsFragmentBinding((ConstraintLayout) rootView, answer, answersRecycler,
          avatar, classTitle, closeIcon, constraintLayoutMainContribution, contentContribution,
          createdAt, divider, emptyPatternView, header, likes, modalBottomSheetAnswers,
          progressBar, saveAnswer, username, verticalDiv, viewCommentField,
          viewLineSeparatorCommentsTitle);
    }
    // id holds the id of the failed lookup. If save_answer is missing, id was set to
    // R.id.save_answer just before the break, and the message ends with its name in the form
    // package:id/save_answer.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException with the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
