/*
 * Binds the pricing_banner layout: an icon, a description text and the root ConstraintLayout,
 * which is exposed both through getRoot and as rootLayoutPricing. bind looks up the two child
 * views by id and throws, naming the first one missing.
 */
package com.renmefen.shared.databinding;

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

import com.renmefen.shared.R;

public final class PricingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconBanner;

  @NonNull
  public final ConstraintLayout rootLayoutPricing;

  @NonNull
  public final TextView txvGetSubscriptionDescription;

  private PricingBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconBanner,
      @NonNull ConstraintLayout rootLayoutPricing,
      @NonNull TextView txvGetSubscriptionDescription) {
    this.rootView = rootView;
    this.iconBanner = iconBanner;
    this.rootLayoutPricing = rootLayoutPricing;
    this.txvGetSubscriptionDescription = txvGetSubscriptionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the addView call below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pricing_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricingBannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      id = R.id.icon_banner;
      ImageView iconBanner = ViewBindings.findChildViewById(rootView, id);
      if (iconBanner == null) {
        break missingId;
      }

      // The root is used as it is, with no lookup, so id is not changed here, and a root of
      // another type throws ClassCastException rather than the missing-view error.
      ConstraintLayout rootLayoutPricing = (ConstraintLayout) rootView;

      // Only this lookup and icon_banner can lead to the missing-view error; e.g. a layout lacking
      // txv_get_subscription_description fails here after the icon was found.
      id = R.id.txv_get_subscription_description;
      TextView txvGetSubscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvGetSubscriptionDescription == null) {
        break missingId;
      }

      return new PricingBannerBinding((ConstraintLayout) rootView, iconBanner, rootLayoutPricing,
          txvGetSubscriptionDescription);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
