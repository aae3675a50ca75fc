/*
 * Binds the item_resources layout: a ConstraintLayout root with an icon ImageView, a title
 * TextView and a plain View. inflate builds the tree from that layout and passes the root to bind.
 * bind looks up those three by id in order and throws, naming the first one missing.
 * layoutResource is not looked up: it is the root itself, so it and getRoot refer to the same
 * object.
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

public final class ItemResourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcTypeResource;

  /**
   * The same object as rootView. bind assigns it from the cast root, not from an id lookup.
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
    // Inflates unattached so bind receives the layout root. The parent, if any, only supplies
    // layout params, and addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourcesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_ic_type_resource;
      ImageView imgIcTypeResource = rootView.findViewById(id);
      if (imgIcTypeResource == null) {
        break missingId;
      }

      // The root is cast after the icon lookup, so a missing icon is reported before a wrong root
      // type. This step never breaks the block or changes id.
      ConstraintLayout layoutResource = (ConstraintLayout) rootView;

      id = R.id.txv_title_resource;
      TextView txvTitleResource = rootView.findViewById(id);
      if (txvTitleResource == null) {
        break missingId;
      }

      id = R.id.view_divider_resource;
      View viewDividerResource = rootView.findViewById(id);
      if (viewDividerResource == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutResource, so both fields always point
      // to the same view.
      return new ItemResourcesBinding((ConstraintLayout) rootView, imgIcTypeResource, layoutResource,
          txvTitleResource, viewDividerResource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
