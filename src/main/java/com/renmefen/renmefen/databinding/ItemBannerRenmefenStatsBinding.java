/*
 * Binds the item_banner_renmefen_stats card layout. inflate parses the layout and passes the root
 * to bind, which finds a background image, a logo image and a description text by id. It then
 * casts the root to CardView while constructing. The card has no field besides rootView and is
 * reached through getRoot(). Any missing child aborts with a NullPointerException naming it.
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

public final class ItemBannerRenmefenStatsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgBackgroundBannerRenmefenStats;

  @NonNull
  public final ImageView imgLogoBannerRenmefenStats;

  @NonNull
  public final TextView txvDescriptionBannerRenmefenStats;

  private ItemBannerRenmefenStatsBinding(@NonNull CardView rootView,
      @NonNull ImageView imgBackgroundBannerRenmefenStats,
      @NonNull ImageView imgLogoBannerRenmefenStats,
      @NonNull TextView txvDescriptionBannerRenmefenStats) {
    this.rootView = rootView;
    this.imgBackgroundBannerRenmefenStats = imgBackgroundBannerRenmefenStats;
    this.imgLogoBannerRenmefenStats = imgLogoBannerRenmefenStats;
    this.txvDescriptionBannerRenmefenStats = txvDescriptionBannerRenmefenStats;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerRenmefenStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerRenmefenStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the returned root is the card, attached below only on request.
    View root = inflater.inflate(R.layout.item_banner_renmefen_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerRenmefenStatsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // For example, with the logo missing, the background lookup succeeds, id is then set to
    // img_logo_banner_renmefen_stats, and the break reports that name.
    missingId: {
      id = R.id.img_background_banner_renmefen_stats;
      ImageView imgBackgroundBannerRenmefenStats = rootView.findViewById(id);
      if (imgBackgroundBannerRenmefenStats == null) {
        break missingId;
      }

      id = R.id.img_logo_banner_renmefen_stats;
      ImageView imgLogoBannerRenmefenStats = rootView.findViewById(id);
      if (imgLogoBannerRenmefenStats == null) {
        break missingId;
      }

      id = R.id.txv_description_banner_renmefen_stats;
      TextView txvDescriptionBannerRenmefenStats = rootView.findViewById(id);
      if (txvDescriptionBannerRenmefenStats == null) {
        break missingId;
      }

      // The CardView cast comes only after all three lookups, so a root of the wrong type passes
      // the checks and then fails here with ClassCastException.
      return new ItemBannerRenmefenStatsBinding((CardView) rootView, imgBackgroundBannerRenmefenStats,
          imgLogoBannerRenmefenStats, txvDescriptionBannerRenmefenStats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
