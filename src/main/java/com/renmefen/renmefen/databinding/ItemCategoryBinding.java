/*
 * Binds the item_category row layout: inflate parses it, and bind collects a check image, a text
 * label and a plain View by id. The ConstraintLayout root is also exposed as linearLayoutCategory.
 * Lookups run in this order: check image, root cast, text, then view. The first null one raises a
 * NullPointerException naming that id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheckItemCategory;

  /**
   * Same object as rootView; its type is ConstraintLayout despite the name.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCategory;

  @NonNull
  public final TextView txvItemCategory;

  /**
   * Typed only as View, so findViewById accepts any widget class carrying view_item_category.
   */
  @NonNull
  public final View viewItemCategory;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCheckItemCategory,
      @NonNull ConstraintLayout linearLayoutCategory, @NonNull TextView txvItemCategory,
      @NonNull View viewItemCategory) {
    this.rootView = rootView;
    this.imgCheckItemCategory = imgCheckItemCategory;
    this.linearLayoutCategory = linearLayoutCategory;
    this.txvItemCategory = txvItemCategory;
    this.viewItemCategory = viewItemCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; a parent passed in still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_check_item_category;
      ImageView imgCheckItemCategory = rootView.findViewById(id);
      if (imgCheckItemCategory == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only after the check image was found.
      ConstraintLayout linearLayoutCategory = (ConstraintLayout) rootView;

      id = R.id.txv_item_category;
      TextView txvItemCategory = rootView.findViewById(id);
      if (txvItemCategory == null) {
        break missingId;
      }

      id = R.id.view_item_category;
      View viewItemCategory = rootView.findViewById(id);
      if (viewItemCategory == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, imgCheckItemCategory,
          linearLayoutCategory, txvItemCategory, viewItemCategory);
    }
    // For example, a row lacking txv_item_category gets past the image and the cast, then breaks
    // with that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
