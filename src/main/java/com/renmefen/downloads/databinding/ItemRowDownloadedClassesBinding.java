/*
 * Binds the views of the item_row_downloaded_classes layout to typed fields, one per required
 * child plus the root. The inflate overloads create the layout and pass it to bind, and bind can
 * also take a view that was inflated elsewhere. bind checks seven children in a fixed order and
 * builds the instance only if all of them are found. Otherwise it throws an exception that names
 * the first missing child, so a layout edit that drops or renames an id shows up the first time
 * the layout is bound.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class ItemRowDownloadedClassesBinding implements ViewBinding {
  /**
   * This is the same object as container, because bind takes both fields from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgDotMenuOption;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ProgressBar progressDownloadMaterial;

  /**
   * The field is typed as a plain View, so the caller gets no widget-specific methods on it.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvClassesAmount;

  @NonNull
  public final TextView tvMaterialTitle;

  private ItemRowDownloadedClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgDotMenuOption,
      @NonNull ImageView imgDownload, @NonNull ImageView imgPlayIcon,
      @NonNull ProgressBar progressDownloadMaterial, @NonNull View topView,
      @NonNull TextView tvClassesAmount, @NonNull TextView tvMaterialTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgDotMenuOption = imgDotMenuOption;
    this.imgDownload = imgDownload;
    this.imgPlayIcon = imgPlayIcon;
    this.progressDownloadMaterial = progressDownloadMaterial;
    this.topView = topView;
    this.tvClassesAmount = tvClassesAmount;
    this.tvMaterialTitle = tvMaterialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the caller must attach the view itself, for example when
   * a list adapter adds it.
   */
  @NonNull
  public static ItemRowDownloadedClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true and parent is null, the call fails on addView. When parent is
   * given but attachToParent is false, parent is used only to resolve the root's layout
   * parameters.
   */
  @NonNull
  public static ItemRowDownloadedClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_downloaded_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowDownloadedClassesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container field is the root itself, so it is not looked up and can never be the
      // reported missing view. A root of another type throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. If both img_download and
      // top_view were missing, only img_download would be reported.
      id = R.id.img_dot_menu_option;
      ImageView imgDotMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (imgDotMenuOption == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_play_icon;
      ImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.progress_download_material;
      ProgressBar progressDownloadMaterial = ViewBindings.findChildViewById(rootView, id);
      if (progressDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_classes_amount;
      TextView tvClassesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClassesAmount == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      TextView tvMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      // This cast of rootView repeats the earlier cast into container, so the same reference ends
      // up in both fields.
      return new ItemRowDownloadedClassesBinding((ConstraintLayout) rootView, container,
          imgDotMenuOption, imgDownload, imgPlayIcon, progressDownloadMaterial, topView,
          tvClassesAmount, tvMaterialTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which the
    // exception message then ends with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
