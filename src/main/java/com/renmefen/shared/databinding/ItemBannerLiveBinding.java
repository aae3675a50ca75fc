/*
 * Wraps the item_banner_live layout so callers reach its card, logo image and title text as typed
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind, which finds each child once and creates the instance; bind can also be called on a tree
 * that already exists. The fields never change after bind.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemBannerLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same view object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final CardView goToLiveFromBanner;

  @NonNull
  public final ImageView imgLogoRenmefenLive;

  @NonNull
  public final TextView txvTitleLive;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ItemBannerLiveBinding(@NonNull CardView rootView, @NonNull CardView goToLiveFromBanner,
      @NonNull ImageView imgLogoRenmefenLive, @NonNull TextView txvTitleLive) {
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
    // With no parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, so the caller must set layout parameters if it needs them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so a non-null parent still supplies
    // layout parameters while the attach is done by hand; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_banner_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only the children
      // of rootView; a root that is not a CardView throws ClassCastException here.
      CardView goToLiveFromBanner = (CardView) rootView;

      id = R.id.img_logo_renmefen_live;
      ImageView imgLogoRenmefenLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoRenmefenLive == null) {
        break missingId;
      }

      id = R.id.txv_title_live;
      TextView txvTitleLive = ViewBindings.findChildViewById(rootView, id);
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
