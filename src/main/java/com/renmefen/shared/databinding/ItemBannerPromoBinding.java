/*
 * Binds the promo banner item layout, whose root is a CardView, to typed references for two images
 * and a description text. inflate builds the tree from R.layout.item_banner_promo and passes its
 * root to bind. bind reuses the root as constraintLayoutPromo and finds the other three views by
 * id, throwing with the missing id's name if one is absent.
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

import com.renmefen.shared.R;

public final class ItemBannerPromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView constraintLayoutPromo;

  @NonNull
  public final ImageView imgBackgroundBannerPromo;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final TextView txvDescriptionPromo;

  private ItemBannerPromoBinding(@NonNull CardView rootView,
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
  public static ItemBannerPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root CardView gets no layout params from its XML size attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params, and the
    // returned view is always the card. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_banner_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPromoBinding bind(@NonNull View rootView) {
    // Only assigned right before each lookup. The root cast below needs no id, so every break
    // happens after id has a value.
    int id;
    missingId: {
      // The root itself fills this field, so constraintLayoutPromo and getRoot() are the same
      // CardView. The cast comes first, so a non-CardView root throws ClassCastException before
      // any child is searched.
      CardView constraintLayoutPromo = (CardView) rootView;

      id = R.id.img_background_banner_promo;
      ImageView imgBackgroundBannerPromo = rootView.findViewById(id);
      if (imgBackgroundBannerPromo == null) {
        break missingId;
      }

      id = R.id.img_promo;
      ImageView imgPromo = rootView.findViewById(id);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.txv_description_promo;
      TextView txvDescriptionPromo = rootView.findViewById(id);
      if (txvDescriptionPromo == null) {
        break missingId;
      }

      return new ItemBannerPromoBinding((CardView) rootView, constraintLayoutPromo,
          imgBackgroundBannerPromo, imgPromo, txvDescriptionPromo);
    }
    // Turns the id recorded before the failed lookup into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
