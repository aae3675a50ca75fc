/*
 * Binds the teacher_course_question_item layout to public final fields. These cover the poster's
 * avatar and username, the class title, the question text, the creation time, like and comment
 * counts with their icons and rows, an answer button and a spacing view. Instances come only from
 * bind, reached directly or through either inflate overload. bind checks thirteen children in a
 * fixed order; the first one missing stops it with a NullPointerException naming that resource.
 * The discussions field is the root view itself, not a looked-up child.
 */
package com.renmefen.teacher_dashboard.databinding;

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

import com.renmefen.teacher_dashboard.R;

public final class TeacherCourseQuestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so if the layout switches this ID to another view class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout answerButton;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final LinearLayout comments;

  @NonNull
  public final TextView contentContribution;

  @NonNull
  public final TextView countComments;

  @NonNull
  public final TextView countLikes;

  @NonNull
  public final TextView createdAt;

  /**
   * The same object as rootView, so listeners or state set on it affect the entire item.
   */
  @NonNull
  public final ConstraintLayout discussions;

  @NonNull
  public final ImageView itemComments;

  @NonNull
  public final ImageView itemLike;

  @NonNull
  public final LinearLayout likes;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View spacing;

  @NonNull
  public final TextView username;

  private TeacherCourseQuestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerButton, @NonNull ImageView avatar,
      @NonNull TextView classTitle, @NonNull LinearLayout comments,
      @NonNull TextView contentContribution, @NonNull TextView countComments,
      @NonNull TextView countLikes, @NonNull TextView createdAt,
      @NonNull ConstraintLayout discussions, @NonNull ImageView itemComments,
      @NonNull ImageView itemLike, @NonNull LinearLayout likes, @NonNull View spacing,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.avatar = avatar;
    this.classTitle = classTitle;
    this.comments = comments;
    this.contentContribution = contentContribution;
    this.countComments = countComments;
    this.countLikes = countLikes;
    this.createdAt = createdAt;
    this.discussions = discussions;
    this.itemComments = itemComments;
    this.itemLike = itemLike;
    this.likes = likes;
    this.spacing = spacing;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCourseQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the item is detached and its root layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCourseQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attach set it would return the parent, and bind must get
    // the item root.
    View root = inflater.inflate(R.layout.teacher_course_question_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherCourseQuestionItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it identifies the first missing view.
    int id;
    // Any null lookup breaks out of this block. The return at its end runs only when every
    // required view exists.
    missingId: {
      id = R.id.answer_button;
      LinearLayout answerButton = rootView.findViewById(id);
      if (answerButton == null) {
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

      id = R.id.comments;
      LinearLayout comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.content_contribution;
      TextView contentContribution = rootView.findViewById(id);
      if (contentContribution == null) {
        break missingId;
      }

      id = R.id.count_comments;
      TextView countComments = rootView.findViewById(id);
      if (countComments == null) {
        break missingId;
      }

      id = R.id.count_likes;
      TextView countLikes = rootView.findViewById(id);
      if (countLikes == null) {
        break missingId;
      }

      id = R.id.created_at;
      TextView createdAt = rootView.findViewById(id);
      if (createdAt == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it has no null check. A
      // non-ConstraintLayout root throws ClassCastException here instead of producing the
      // missing-view message.
      ConstraintLayout discussions = (ConstraintLayout) rootView;

      id = R.id.item_comments;
      ImageView itemComments = rootView.findViewById(id);
      if (itemComments == null) {
        break missingId;
      }

      id = R.id.item_like;
      ImageView itemLike = rootView.findViewById(id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.likes;
      LinearLayout likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = rootView.findViewById(id);
      if (spacing == null) {
        break missingId;
      }

      // username is looked up last, so it is reported missing only when all twelve lookups before
      // it succeed.
      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as discussions, so both fields hold the same
      // object.
      return new TeacherCourseQuestionItemBinding((ConstraintLayout) rootView, answerButton, avatar,
          classTitle, comments, contentContribution, countComments, countLikes, createdAt,
          discussions, itemComments, itemLike, likes, spacing, username);
    }
    // Example: if only count_comments is absent, the lookups through content_contribution succeed,
    // id becomes R.id.count_comments, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
