/*
 * Holds typed references to a favorite item's views: a ConstraintLayout root with a card, two
 * images, a linear layout and a title text. inflate builds the view tree from the item_favorite
 * layout and hands its root to bind. bind resolves the five children in order and fails fast on
 * the first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImg;

  @NonNull
  public final ImageView imgBadgeFavorite;

  @NonNull
  public final ImageView imgImageFavorite;

  @NonNull
  public final LinearLayout linearLayoutImage;

  @NonNull
  public final TextView txvTitleFavorite;

  /**
   * This constructor is private, so a binding with any null field cannot be created outside bind.
   */
  private ItemFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewImg,
      @NonNull ImageView imgBadgeFavorite, @NonNull ImageView imgImageFavorite,
      @NonNull LinearLayout linearLayoutImage, @NonNull TextView txvTitleFavorite) {
    this.rootView = rootView;
    this.cardViewImg = cardViewImg;
    this.imgBadgeFavorite = imgBadgeFavorite;
    this.imgImageFavorite = imgImageFavorite;
    this.linearLayoutImage = linearLayoutImage;
    this.txvTitleFavorite = txvTitleFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the result is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only. Attaching is done separately so that root is
    // the item itself and not the parent.
    View root = inflater.inflate(R.layout.item_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order of the lookups below decides which id is reported when several views are missing:
    // only the first failure is named.
    missingId: {
      id = R.id.card_view_img;
      CardView cardViewImg = rootView.findViewById(id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = R.id.img_badge_favorite;
      ImageView imgBadgeFavorite = rootView.findViewById(id);
      if (imgBadgeFavorite == null) {
        break missingId;
      }

      id = R.id.img_image_favorite;
      ImageView imgImageFavorite = rootView.findViewById(id);
      if (imgImageFavorite == null) {
        break missingId;
      }

      id = R.id.linear_layout_image;
      LinearLayout linearLayoutImage = rootView.findViewById(id);
      if (linearLayoutImage == null) {
        break missingId;
      }

      id = R.id.txv_title_favorite;
      TextView txvTitleFavorite = rootView.findViewById(id);
      if (txvTitleFavorite == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is a different type fails here
      // with ClassCastException.
      return new ItemFavoriteBinding((ConstraintLayout) rootView, cardViewImg, imgBadgeFavorite,
          imgImageFavorite, linearLayoutImage, txvTitleFavorite);
    }
    // Reaching this point means a break fired, so id is the id whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
