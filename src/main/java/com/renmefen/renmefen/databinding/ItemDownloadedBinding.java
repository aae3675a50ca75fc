/*
 * Binds the item_downloaded layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind, or bind can be given a tree that already exists.
 * bind looks up five child views by ID and builds the object only when every one is found, so
 * callers can use each public field without null checks. The root is kept as the ConstraintLayout
 * that getRoot returns.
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

public final class ItemDownloadedBinding implements ViewBinding {
  /**
   * Root of the tree that every other field was found in. bind casts it to ConstraintLayout, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBadgeCourseDownloaded;

  @NonNull
  public final ImageView imgIconGoToMaterialDownloaded;

  @NonNull
  public final TextView txvDataStorageCourseDownloaded;

  @NonNull
  public final TextView txvTitleCourseDownloaded;

  /**
   * Typed as plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View view6;

  private ItemDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBadgeCourseDownloaded,
      @NonNull ImageView imgIconGoToMaterialDownloaded,
      @NonNull TextView txvDataStorageCourseDownloaded,
      @NonNull TextView txvTitleCourseDownloaded, @NonNull View view6) {
    this.rootView = rootView;
    this.imgBadgeCourseDownloaded = imgBadgeCourseDownloaded;
    this.imgIconGoToMaterialDownloaded = imgIconGoToMaterialDownloaded;
    this.txvDataStorageCourseDownloaded = txvDataStorageCourseDownloaded;
    this.txvTitleCourseDownloaded = txvTitleCourseDownloaded;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone row: there is no parent to supply layout parameters, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, and attaching is always left to the
    // next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it searches. When a lookup returns null, the break
    // leaves id naming that first missing view, and later views are never checked.
    missingId: {
      id = R.id.imgBadgeCourseDownloaded;
      ImageView imgBadgeCourseDownloaded = rootView.findViewById(id);
      if (imgBadgeCourseDownloaded == null) {
        break missingId;
      }

      id = R.id.img_icon_go_to_material_downloaded;
      ImageView imgIconGoToMaterialDownloaded = rootView.findViewById(id);
      if (imgIconGoToMaterialDownloaded == null) {
        break missingId;
      }

      id = R.id.txvDataStorageCourseDownloaded;
      TextView txvDataStorageCourseDownloaded = rootView.findViewById(id);
      if (txvDataStorageCourseDownloaded == null) {
        break missingId;
      }

      id = R.id.txvTitleCourseDownloaded;
      TextView txvTitleCourseDownloaded = rootView.findViewById(id);
      if (txvTitleCourseDownloaded == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      return new ItemDownloadedBinding((ConstraintLayout) rootView, imgBadgeCourseDownloaded,
          imgIconGoToMaterialDownloaded, txvDataStorageCourseDownloaded, txvTitleCourseDownloaded,
          view6);
    }
    // Reached only after a break. getResourceName turns the numeric ID into a name of the form
    // package:id/entry, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
