/*
 * Holds typed references to the views of the comment_row layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the tree and end in bind, and bind can also be
 * called on a row inflated elsewhere. bind looks up each required child by id and builds the
 * instance only when every one is found; otherwise it throws, naming the first id that was absent.
 * All fields are final and set once in the private constructor, so an instance always reflects the
 * one view tree it was bound to.
 */
package com.renmefen.community.databinding;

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

import com.renmefen.community.R;

public final class CommentRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as the discussions field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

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
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout discussions;

  @NonNull
  public final ImageView itemComments;

  @NonNull
  public final ImageView itemLike;

  @NonNull
  public final LinearLayout likes;

  @NonNull
  public final View spacing;

  @NonNull
  public final TextView username;

  private CommentRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout comments, @NonNull TextView contentContribution,
      @NonNull TextView countComments, @NonNull TextView countLikes, @NonNull TextView createdAt,
      @NonNull ConstraintLayout discussions, @NonNull ImageView itemComments,
      @NonNull ImageView itemLike, @NonNull LinearLayout likes, @NonNull View spacing,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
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
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; the view is added below only when asked. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing; lookups run in the order below, so the first absent id is the one reported.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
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

      // Cast rather than looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-id error.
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

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new CommentRowBinding((ConstraintLayout) rootView, avatar, comments,
          contentContribution, countComments, countLikes, createdAt, discussions, itemComments,
          itemLike, likes, spacing, username);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
