/*
 * Binds the like counter layout: a TextView and an ImageView inside a LinearLayout root. inflate
 * builds the tree from the like layout and hands the root to bind. bind finds both children by id
 * and throws with the resource name of the first missing id if either is absent. The root is cast
 * only after both children are found.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

/**
 * Binding for a LinearLayout root; rootRenmefenLikesView and the root are the same object.
 */
public final class RenmefenLikeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countLikes;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout rootRenmefenLikesView;

  private RenmefenLikeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView countLikes,
      @NonNull ImageView likeIcon, @NonNull LinearLayout rootRenmefenLikesView) {
    this.rootView = rootView;
    this.countLikes = countLikes;
    this.likeIcon = likeIcon;
    this.rootRenmefenLikesView = rootRenmefenLikesView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies only the layout parameters; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.renmefen_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenLikeViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.count_likes;
      // This is searched before like_icon, so if both are missing the message names count_likes.
      TextView countLikes = ViewBindings.findChildViewById(rootView, id);
      if (countLikes == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the children are
      // confirmed.
      LinearLayout rootRenmefenLikesView = (LinearLayout) rootView;

      return new RenmefenLikeViewBinding((LinearLayout) rootView, countLikes, likeIcon,
          rootRenmefenLikesView);
    }
    // getResourceName converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
