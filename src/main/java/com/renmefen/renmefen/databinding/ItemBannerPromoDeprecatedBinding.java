/*
 * Binds the item_banner_promo_deprecated card: inflate parses the layout, and bind gathers a
 * background image, a promo image and a description text. The root CardView is reused as
 * constraintLayoutPromo instead of being looked up. Checks run in field order and stop at the
 * first absent view, which is reported by resource name in a NullPointerException. Only a fully
 * resolved set reaches the constructor.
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

/**
 * Binding for the promo banner card; its child ids come from com.renmefen.conf.R rather than this
 * package's R.
 */
public final class ItemBannerPromoDeprecatedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView despite its name; bind never searches for it.
   */
  @NonNull
  public final CardView constraintLayoutPromo;

  @NonNull
  public final ImageView imgBackgroundBannerPromo;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final TextView txvDescriptionPromo;

  private ItemBannerPromoDeprecatedBinding(@NonNull CardView rootView,
      @NonNull CardView constraintLayoutPromo, @NonNull ImageView imgBackgroundBannerPromo,
      @NonNull ImageView imgPromo, @NonNull TextView txvDescriptionPromo) {
    this.rootView = rootView;
    this.constraintLayoutPromo = constraintLayoutPromo;
    this.imgBackgroundBannerPromo = imgBackgroundBannerPromo;
    this.imgPromo = imgPromo;
    this.txvDescriptionPromo = txvDescriptionPromo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPromoDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPromoDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout id here comes from this package's R.
    View root = inflater.inflate(R.layout.item_banner_promo_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPromoDeprecatedBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes first, so a non-CardView root throws ClassCastException before any child id
      // is tried.
      CardView constraintLayoutPromo = (CardView) rootView;

      // Ids resolve through com.renmefen.conf.R; they must match the ids the inflated layout
      // actually uses, or the lookups return null.
      id = com.renmefen.conf.R.id.img_background_banner_promo;
      ImageView imgBackgroundBannerPromo = rootView.findViewById(id);
      if (imgBackgroundBannerPromo == null) {
        break missingId;
      }

      id = com.renmefen.conf.R.id.img_promo;
      ImageView imgPromo = rootView.findViewById(id);
      if (imgPromo == null) {
        break missingId;
      }

      id = com.renmefen.conf.R.id.txv_description_promo;
      TextView txvDescriptionPromo = rootView.findViewById(id);
      if (txvDescriptionPromo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ItemBannerPromoDeprecatedBinding((CardView) rootView, constraintLayoutPromo,
          imgBackgroundBannerPromo, imgPromo, txvDescriptionPromo);
    }
    // getResourceName resolves the failing id through the root's Resources. For example, a missing
    // txv_description_promo is named only after both images have passed their checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
