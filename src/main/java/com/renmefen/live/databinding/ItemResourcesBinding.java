/*
 * Binds the item_resources layout to typed fields: a ConstraintLayout row with a type icon, a
 * title and a divider. inflate builds the tree and passes it to bind, which resolves the three
 * children by ID and throws on the first one missing. The root also serves as the layoutResource
 * field, so that field and getRoot return one object.
 */
package com.renmefen.live.databinding;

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

import com.renmefen.live.R;

/**
 * View binding for the item_resources layout.
 */
public final class ItemResourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcTypeResource;

  /**
   * Holds the same object as the private rootView, because bind sets it by casting the root rather
   * than by lookup.
   */
  @NonNull
  public final ConstraintLayout layoutResource;

  @NonNull
  public final TextView txvTitleResource;

  @NonNull
  public final View viewDividerResource;

  private ItemResourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcTypeResource, @NonNull ConstraintLayout layoutResource,
      @NonNull TextView txvTitleResource, @NonNull View viewDividerResource) {
    this.rootView = rootView;
    this.imgIcTypeResource = imgIcTypeResource;
    this.layoutResource = layoutResource;
    this.txvTitleResource = txvTitleResource;
    this.viewDividerResource = viewDividerResource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the new root. With true the inflater would return
    // the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourcesBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its ID.
    int id;
    missingId: {
      id = R.id.img_ic_type_resource;
      ImageView imgIcTypeResource = ViewBindings.findChildViewById(rootView, id);
      if (imgIcTypeResource == null) {
        break missingId;
      }

      // Cast, not lookup: findChildViewById searches only below rootView, so the root cannot be
      // found that way. This step sets no id and cannot reach the missing-view path, though a root
      // of another type throws ClassCastException here.
      ConstraintLayout layoutResource = (ConstraintLayout) rootView;

      id = R.id.txv_title_resource;
      TextView txvTitleResource = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleResource == null) {
        break missingId;
      }

      id = R.id.view_divider_resource;
      View viewDividerResource = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerResource == null) {
        break missingId;
      }

      return new ItemResourcesBinding((ConstraintLayout) rootView, imgIcTypeResource,
          layoutResource, txvTitleResource, viewDividerResource);
    }
    // Reached only through a break. For example, if txv_title_resource is absent, id holds its
    // value and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
