/*
 * Binds the item_banner_live card layout: inflate parses it, and bind collects an image and a
 * title text view by id. The root CardView itself doubles as goToLiveFromBanner. Because the root
 * needs no search, only the two children can be reported missing, in that order, through a
 * NullPointerException carrying the resource name.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemBannerLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView, under a second name.
   */
  @NonNull
  public final CardView goToLiveFromBanner;

  @NonNull
  public final ImageView imgLogoRenmefenLive;

  @NonNull
  public final TextView txvTitleLive;

  private ItemBannerLiveBinding(@NonNull CardView rootView,
      @NonNull CardView goToLiveFromBanner, @NonNull ImageView imgLogoRenmefenLive,
      @NonNull TextView txvTitleLive) {
    this.rootView = rootView;
    this.goToLiveFromBanner = goToLiveFromBanner;
    this.imgLogoRenmefenLive = imgLogoRenmefenLive;
    this.txvTitleLive = txvTitleLive;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the card itself; a requested attach follows
    // explicitly.
    View root = inflater.inflate(R.layout.item_banner_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException and not with the missing-view error.
      CardView goToLiveFromBanner = (CardView) rootView;

      // id is assigned before each check, so a break leaves the failing id for the message.
      id = R.id.img_logo_renmefen_live;
      ImageView imgLogoRenmefenLive = rootView.findViewById(id);
      if (imgLogoRenmefenLive == null) {
        break missingId;
      }

      id = R.id.txv_title_live;
      TextView txvTitleLive = rootView.findViewById(id);
      if (txvTitleLive == null) {
        break missingId;
      }

      return new ItemBannerLiveBinding((CardView) rootView, goToLiveFromBanner, imgLogoRenmefenLive,
          txvTitleLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
