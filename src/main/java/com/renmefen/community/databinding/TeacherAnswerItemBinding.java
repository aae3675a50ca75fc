/*
 * Binds an answer item from R.layout.teacher_answer_item: an avatar image, text views for content,
 * creation time and user name, a RenmefenLikesView, a spacing view, and the root itself exposed as
 * discussions. bind finds the children by id, the private constructor stores them, and a missing
 * child ends in a NullPointerException naming its id.
 */
package com.renmefen.community.databinding;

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

import com.renmefen.community.R;
import com.renmefen.custom_ui.RenmefenLikesView;

public final class TeacherAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView contentContribution;

  @NonNull
  public final TextView createdAt;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout discussions;

  @NonNull
  public final RenmefenLikesView likes;

  /**
   * Declared as plain View, so a view of any class under R.id.spacing satisfies the lookup.
   */
  @NonNull
  public final View spacing;

  @NonNull
  public final TextView username;

  private TeacherAnswerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView contentContribution, @NonNull TextView createdAt,
      @NonNull ConstraintLayout discussions, @NonNull RenmefenLikesView likes, @NonNull View spacing,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentContribution = contentContribution;
    this.createdAt = createdAt;
    this.discussions = discussions;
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
  public static TeacherAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the item's own ConstraintLayout,
    // then attaches by hand when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.teacher_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAnswerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      // discussions is the root itself rather than a looked-up child, so there is no id lookup and
      // no null check; this cast, like the one in the return, fails with ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout discussions = (ConstraintLayout) rootView;

      // If this lookup fails, id holds R.id.likes at the break, since taking discussions from the
      // root never touched id.
      id = R.id.likes;
      RenmefenLikesView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new TeacherAnswerItemBinding((ConstraintLayout) rootView, avatar, contentContribution,
          createdAt, discussions, likes, spacing, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
