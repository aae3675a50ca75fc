/*
 * Holds the views of the fragment_download_detail layout as typed fields: a root ConstraintLayout
 * and five public views, one of which is the root itself. Both inflate overloads end in bind,
 * which looks up each child by id. Only bind calls the private constructor, so every instance has
 * all fields set. A missing child makes bind throw a NullPointerException that names the missing
 * id, and a root of another type fails its ConstraintLayout cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentDownloadDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContentDetailDownloaded;

  @NonNull
  public final ImageView imgBadgeCourseDownloadedDetail;

  @NonNull
  public final ConstraintLayout layoutDetailDownload;

  @NonNull
  public final RecyclerView recyclerMaterialCourseDownloaded;

  @NonNull
  public final TextView txvDownloadsMaterial;

  private FragmentDownloadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContentDetailDownloaded,
      @NonNull ImageView imgBadgeCourseDownloadedDetail,
      @NonNull ConstraintLayout layoutDetailDownload,
      @NonNull RecyclerView recyclerMaterialCourseDownloaded,
      @NonNull TextView txvDownloadsMaterial) {
    this.rootView = rootView;
    this.constraintLayoutContentDetailDownloaded = constraintLayoutContentDetailDownloaded;
    this.imgBadgeCourseDownloadedDetail = imgBadgeCourseDownloadedDetail;
    this.layoutDetailDownload = layoutDetailDownload;
    this.recyclerMaterialCourseDownloaded = recyclerMaterialCourseDownloaded;
    this.txvDownloadsMaterial = txvDownloadsMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself, so root is the layout's own root
    // rather than the parent that inflate returns when attaching. A given parent still supplies
    // layout params, but with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_download_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id holding the first view not found,
    // and later views are not searched.
    missingId: {
      id = R.id.constraint_layout_content_detail_downloaded;
      ConstraintLayout constraintLayoutContentDetailDownloaded = rootView.findViewById(id);
      if (constraintLayoutContentDetailDownloaded == null) {
        break missingId;
      }

      id = R.id.img_badge_course_downloaded_detail;
      ImageView imgBadgeCourseDownloadedDetail = rootView.findViewById(id);
      if (imgBadgeCourseDownloadedDetail == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as layoutDetailDownload, so this field and
      // getRoot return the same object.
      ConstraintLayout layoutDetailDownload = (ConstraintLayout) rootView;

      id = R.id.recycler_material_course_downloaded;
      RecyclerView recyclerMaterialCourseDownloaded = rootView.findViewById(id);
      if (recyclerMaterialCourseDownloaded == null) {
        break missingId;
      }

      id = R.id.txv_downloads_material;
      TextView txvDownloadsMaterial = rootView.findViewById(id);
      if (txvDownloadsMaterial == null) {
        break missingId;
      }

      return new FragmentDownloadDetailBinding((ConstraintLayout) rootView,
          constraintLayoutContentDetailDownloaded, imgBadgeCourseDownloadedDetail, layoutDetailDownload,
          recyclerMaterialCourseDownloaded, txvDownloadsMaterial);
    }
    // Turns the numeric id into its package:id/entry name, so a missing recycler yields a message
    // ending in id/recycler_material_course_downloaded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
