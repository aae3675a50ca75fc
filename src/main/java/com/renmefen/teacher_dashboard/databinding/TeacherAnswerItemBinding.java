/*
 * Binds the teacher_answer_item layout to public final fields for its avatar, like icon, likes
 * row, spacing view and four texts (content, like count, creation time, username). inflate always
 * ends in bind. bind resolves the children in a fixed order and throws on the first one absent,
 * naming it by resource name. The discussions field is never looked up: bind points it at the root
 * view, so discussions and getRoot return the same object.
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

public final class TeacherAnswerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView contentContribution;

  @NonNull
  public final TextView countLikes;

  @NonNull
  public final TextView createdAt;

  /**
   * This is the same object as rootView. Padding, listeners or visibility set through it apply to
   * the whole item.
   */
  @NonNull
  public final ConstraintLayout discussions;

  @NonNull
  public final ImageView itemLike;

  @NonNull
  public final LinearLayout likes;

  /**
   * Typed as a plain View, so any view class the layout uses for this ID passes the assignment in
   * bind.
   */
  @NonNull
  public final View spacing;

  @NonNull
  public final TextView username;

  private TeacherAnswerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView contentContribution, @NonNull TextView countLikes,
      @NonNull TextView createdAt, @NonNull ConstraintLayout discussions,
      @NonNull ImageView itemLike, @NonNull LinearLayout likes, @NonNull View spacing,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentContribution = contentContribution;
    this.countLikes = countLikes;
    this.createdAt = createdAt;
    this.discussions = discussions;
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
  public static TeacherAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item comes back detached. Its root layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. Passing true would make it return
    // the parent, and bind must receive the item's own root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.teacher_answer_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherAnswerItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it holds the ID that came back null.
    int id;
    // Every null result leaves this block early. The constructor call at its end is reached only
    // when all eight looked-up views exist.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_contribution;
      TextView contentContribution = rootView.findViewById(id);
      if (contentContribution == null) {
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

      // There is no lookup and no null check here. A root that is not a ConstraintLayout throws
      // ClassCastException at this point instead of reaching the missing-view message.
      ConstraintLayout discussions = (ConstraintLayout) rootView;

      id = R.id.item_like;
      ImageView itemLike = rootView.findViewById(id);
      if (itemLike == null) {
        break missingId;
      }

      id = R.id.likes;
      // findViewById's result is cast to the declared type on assignment. If the layout changes
      // this view's class, bind fails here with ClassCastException.
      LinearLayout likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.spacing;
      View spacing = rootView.findViewById(id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new TeacherAnswerItemBinding((ConstraintLayout) rootView, avatar, contentContribution,
          countLikes, createdAt, discussions, itemLike, likes, spacing, username);
    }
    // Example: every view through likes is found but spacing is not. id equals R.id.spacing, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
