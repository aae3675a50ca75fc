/*
 * Gives typed access to the four views of the promotional banner layout: a container, a close
 * icon, an image and a description text. inflate adds the layout's views directly into the given
 * parent and then passes that parent to bind, so the parent itself becomes the binding's root.
 * bind looks up each view by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

import java.util.Objects;

public final class PromotionalBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPromotionalBanner;

  @NonNull
  public final AppCompatImageView imvClosePromotionalBanner;

  @NonNull
  public final AppCompatImageView imvPromotionalBanner;

  @NonNull
  public final AppCompatTextView txvPromotionalBannerDescription;

  private PromotionalBannerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clPromotionalBanner,
      @NonNull AppCompatImageView imvClosePromotionalBanner,
      @NonNull AppCompatImageView imvPromotionalBanner,
      @NonNull AppCompatTextView txvPromotionalBannerDescription) {
    this.rootView = rootView;
    this.clPromotionalBanner = clPromotionalBanner;
    this.imvClosePromotionalBanner = imvClosePromotionalBanner;
    this.imvPromotionalBanner = imvPromotionalBanner;
    this.txvPromotionalBannerDescription = txvPromotionalBannerDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout is attached into it and it then serves as the
    // root for every lookup in bind.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored; with a non-null parent the inflated views are attached to it,
    // and bind then finds them by searching that parent.
    inflater.inflate(R.layout.promotional_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static PromotionalBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a failed lookup breaks out with id still holding
    // that view's id; views later in the order are not checked.
    missingId: {
      id = R.id.cl_promotional_banner;
      ConstraintLayout clPromotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (clPromotionalBanner == null) {
        break missingId;
      }

      id = R.id.imv_close_promotional_banner;
      AppCompatImageView imvClosePromotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvClosePromotionalBanner == null) {
        break missingId;
      }

      id = R.id.imv_promotional_banner;
      AppCompatImageView imvPromotionalBanner = ViewBindings.findChildViewById(rootView, id);
      if (imvPromotionalBanner == null) {
        break missingId;
      }

      id = R.id.txv_promotional_banner_description;
      AppCompatTextView txvPromotionalBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvPromotionalBannerDescription == null) {
        break missingId;
      }

      return new PromotionalBannerBinding((View) rootView, clPromotionalBanner,
          imvClosePromotionalBanner, imvPromotionalBanner, txvPromotionalBannerDescription);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so a missing
    // close icon is reported by its resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
