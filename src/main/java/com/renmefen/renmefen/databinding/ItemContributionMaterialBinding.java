/*
 * Binds the item_contribution_material layout, which shows one contribution with avatar, username,
 * date, text and like and comment counters. inflate produces the view tree and passes its root to
 * bind. bind looks up eleven children by id in turn and takes the discussions container straight
 * from the root. Construction happens only after every lookup has succeeded, so all twelve public
 * fields are non-null and linearLayoutDiscussions is the same object that getRoot returns.
 */
package com.renmefen.renmefen.databinding;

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

import com.renmefen.renmefen.R;

public final class ItemContributionMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemAvatar;

  @NonNull
  public final ImageView imgItemComments;

  @NonNull
  public final ImageView imgItemLike;

  @NonNull
  public final LinearLayout linearLayoutComments;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayoutDiscussions;

  @NonNull
  public final LinearLayout linearLayoutLikes;

  @NonNull
  public final TextView txvContentContribution;

  @NonNull
  public final TextView txvItemCountComments;

  @NonNull
  public final TextView txvItemCountLikes;

  @NonNull
  public final TextView txvItemCreatedAt;

  @NonNull
  public final TextView txvItemUsername;

  /**
   * Typed only as View, so callers get none of a subclass's methods without casting it themselves.
   */
  @NonNull
  public final View view4;

  /**
   * Private, with all twelve views supplied by bind; it assigns each field once and checks
   * nothing.
   */
  private ItemContributionMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemAvatar, @NonNull ImageView imgItemComments,
      @NonNull ImageView imgItemLike, @NonNull LinearLayout linearLayoutComments,
      @NonNull ConstraintLayout linearLayoutDiscussions, @NonNull LinearLayout linearLayoutLikes,
      @NonNull TextView txvContentContribution, @NonNull TextView txvItemCountComments,
      @NonNull TextView txvItemCountLikes, @NonNull TextView txvItemCreatedAt,
      @NonNull TextView txvItemUsername, @NonNull View view4) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.imgItemComments = imgItemComments;
    this.imgItemLike = imgItemLike;
    this.linearLayoutComments = linearLayoutComments;
    this.linearLayoutDiscussions = linearLayoutDiscussions;
    this.linearLayoutLikes = linearLayoutLikes;
    this.txvContentContribution = txvContentContribution;
    this.txvItemCountComments = txvItemCountComments;
    this.txvItemCountLikes = txvItemCountLikes;
    this.txvItemCreatedAt = txvItemCreatedAt;
    this.txvItemUsername = txvItemUsername;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the same object held in linearLayoutDiscussions.
    return rootView;
  }

  @NonNull
  public static ItemContributionMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; to add it to a container, use the three-argument overload or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributionMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; addView does that afterwards, and only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_contribution_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemContributionMaterialBinding.bind(root);
  }

  @NonNull
  public static ItemContributionMaterialBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id. On a break it is the id of the first view not found, since
    // each assignment comes right before its check.
    int id;
    missingId: {
      // Checks run in field order, and the first null ends the chain, so later ids are never
      // searched.
      id = R.id.img_item_avatar;
      ImageView imgItemAvatar = rootView.findViewById(id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.img_item_comments;
      ImageView imgItemComments = rootView.findViewById(id);
      if (imgItemComments == null) {
        break missingId;
      }

      id = R.id.img_item_like;
      ImageView imgItemLike = rootView.findViewById(id);
      if (imgItemLike == null) {
        break missingId;
      }

      id = R.id.linear_layout_comments;
      LinearLayout linearLayoutComments = rootView.findViewById(id);
      if (linearLayoutComments == null) {
        break missingId;
      }

      // The root view itself is the discussions layout.
      ConstraintLayout linearLayoutDiscussions = (ConstraintLayout) rootView;

      // The discussions cast above runs before this lookup. A root that is not a ConstraintLayout
      // throws ClassCastException there, before the remaining ids are checked.
      id = R.id.linear_layout_likes;
      LinearLayout linearLayoutLikes = rootView.findViewById(id);
      if (linearLayoutLikes == null) {
        break missingId;
      }

      id = R.id.txv_content_contribution;
      TextView txvContentContribution = rootView.findViewById(id);
      if (txvContentContribution == null) {
        break missingId;
      }

      id = R.id.txv_item_count_comments;
      TextView txvItemCountComments = rootView.findViewById(id);
      if (txvItemCountComments == null) {
        break missingId;
      }

      id = R.id.txv_item_count_likes;
      TextView txvItemCountLikes = rootView.findViewById(id);
      if (txvItemCountLikes == null) {
        break missingId;
      }

      id = R.id.txv_item_created_at;
      TextView txvItemCreatedAt = rootView.findViewById(id);
      if (txvItemCreatedAt == null) {
        break missingId;
      }

      id = R.id.txv_item_username;
      TextView txvItemUsername = rootView.findViewById(id);
      if (txvItemUsername == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as linearLayoutDiscussions, so the
      // two fields refer to one view.
      return new ItemContributionMaterialBinding((ConstraintLayout) rootView, imgItemAvatar,
          imgItemComments, imgItemLike, linearLayoutComments,
          linearLayoutDiscussions, linearLayoutLikes, txvContentContribution,
          txvItemCountComments, txvItemCountLikes, txvItemCreatedAt, txvItemUsername, view4);
    }
    // Example: if txv_item_count_likes is missing, the seven lookups before it succeeded and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
