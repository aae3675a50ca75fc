/*
 * Wraps the item_feature_blog layout, a MaterialCardView card holding a cover image, a title, an
 * author line and like and comment icons with their counts. Both inflate overloads inflate
 * R.layout.item_feature_blog and pass the tree to bind. bind looks up seven children in order and
 * throws a NullPointerException naming the first one absent. Only rootView refers to the card
 * itself.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renmefen.shared.R;

public final class ItemFeatureBlogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The comment icon, kept apart from the comments text field below; the two are separate views.
   */
  @NonNull
  public final ImageView comment;

  @NonNull
  public final TextView comments;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances, and only once every child has been found.
   */
  private ItemFeatureBlogBinding(@NonNull MaterialCardView rootView, @NonNull ImageView comment,
      @NonNull TextView comments, @NonNull ImageView cover, @NonNull TextView createdBy,
      @NonNull ImageView heart, @NonNull TextView likes, @NonNull TextView title) {
    this.rootView = rootView;
    this.comment = comment;
    this.comments = comments;
    this.cover = cover;
    this.createdBy = createdBy;
    this.heart = heart;
    this.likes = likes;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done once through addView, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_feature_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureBlogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order below sets which id the exception reports: with both cover and likes missing,
    // cover is named because it is looked up first.
    missingId: {
      id = R.id.comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a MaterialCardView root and throws ClassCastException otherwise, even
      // when all seven children were found.
      return new ItemFeatureBlogBinding((MaterialCardView) rootView, comment, comments, cover,
          createdBy, heart, likes, title);
    }
    // Reached only by a break, so id holds the view whose lookup came back null; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
