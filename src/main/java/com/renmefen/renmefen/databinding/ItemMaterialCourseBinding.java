/*
 * Inflates the item_material_course layout and exposes its root ConstraintLayout and thirteen
 * child views as final fields. Both inflate overloads finish in bind. bind resolves the children
 * by id in declaration order and throws on the first missing one; otherwise it hands every view to
 * the private constructor. The root is exposed twice, through getRoot and through
 * layoutItemMaterialCourse.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemMaterialCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBookmarkCourse;

  @NonNull
  public final ImageView imgDeleteDownloaded;

  @NonNull
  public final ImageView imgDownloadMaterial;

  @NonNull
  public final ImageView imgFileDownloaded;

  @NonNull
  public final ImageView imgPauseDownloadMaterial;

  @NonNull
  public final ImageView imgSeenPlay;

  @NonNull
  public final ImageView imgTagViewingCourse;

  @NonNull
  public final ImageView imgWaitingMaterial;

  /**
   * Identical to rootView: bind assigns it by casting the root, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout layoutItemMaterialCourse;

  @NonNull
  public final ConstraintLayout layoutItemMaterialCourseClick;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final Spinner spinnerDownloadsOptions;

  @NonNull
  public final TextView txvTitleMaterialCourse;

  @NonNull
  public final View viewDividerMaterial;

  /**
   * Only bind calls this, after every argument has passed its null check; the argument order must
   * follow that call exactly.
   */
  private ItemMaterialCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBookmarkCourse, @NonNull ImageView imgDeleteDownloaded,
      @NonNull ImageView imgDownloadMaterial, @NonNull ImageView imgFileDownloaded,
      @NonNull ImageView imgPauseDownloadMaterial, @NonNull ImageView imgSeenPlay,
      @NonNull ImageView imgTagViewingCourse, @NonNull ImageView imgWaitingMaterial,
      @NonNull ConstraintLayout layoutItemMaterialCourse,
      @NonNull ConstraintLayout layoutItemMaterialCourseClick, @NonNull ProgressBar progressDownload,
      @NonNull Spinner spinnerDownloadsOptions, @NonNull TextView txvTitleMaterialCourse,
      @NonNull View viewDividerMaterial) {
    this.rootView = rootView;
    this.imgBookmarkCourse = imgBookmarkCourse;
    this.imgDeleteDownloaded = imgDeleteDownloaded;
    this.imgDownloadMaterial = imgDownloadMaterial;
    this.imgFileDownloaded = imgFileDownloaded;
    this.imgPauseDownloadMaterial = imgPauseDownloadMaterial;
    this.imgSeenPlay = imgSeenPlay;
    this.imgTagViewingCourse = imgTagViewingCourse;
    this.imgWaitingMaterial = imgWaitingMaterial;
    this.layoutItemMaterialCourse = layoutItemMaterialCourse;
    this.layoutItemMaterialCourseClick = layoutItemMaterialCourseClick;
    this.progressDownload = progressDownload;
    this.spinnerDownloadsOptions = spinnerDownloadsOptions;
    this.txvTitleMaterialCourse = txvTitleMaterialCourse;
    this.viewDividerMaterial = viewDividerMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the item has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so root is the item rather than the parent. Attaching is then
    // done by hand, and a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_material_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialCourseBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in order, and a null result breaks to the throw with id still set to
    // the failed id. For example, if spinner_downloads_options is missing, the ten lookups before
    // it succeed and the message names that spinner id.
    missingId: {
      id = R.id.img_bookmark_course;
      ImageView imgBookmarkCourse = rootView.findViewById(id);
      if (imgBookmarkCourse == null) {
        break missingId;
      }

      id = R.id.img_delete_downloaded;
      ImageView imgDeleteDownloaded = rootView.findViewById(id);
      if (imgDeleteDownloaded == null) {
        break missingId;
      }

      id = R.id.img_download_material;
      ImageView imgDownloadMaterial = rootView.findViewById(id);
      if (imgDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.img_file_downloaded;
      ImageView imgFileDownloaded = rootView.findViewById(id);
      if (imgFileDownloaded == null) {
        break missingId;
      }

      id = R.id.img_pause_download_material;
      ImageView imgPauseDownloadMaterial = rootView.findViewById(id);
      if (imgPauseDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.img_seen_play;
      ImageView imgSeenPlay = rootView.findViewById(id);
      if (imgSeenPlay == null) {
        break missingId;
      }

      id = R.id.img_tag_viewing_course;
      ImageView imgTagViewingCourse = rootView.findViewById(id);
      if (imgTagViewingCourse == null) {
        break missingId;
      }

      id = R.id.img_waiting_material;
      ImageView imgWaitingMaterial = rootView.findViewById(id);
      if (imgWaitingMaterial == null) {
        break missingId;
      }

      // This cast comes after the eight image lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once those eight views have been found.
      ConstraintLayout layoutItemMaterialCourse = (ConstraintLayout) rootView;

      id = R.id.layout_item_material_course_click;
      ConstraintLayout layoutItemMaterialCourseClick = rootView.findViewById(id);
      if (layoutItemMaterialCourseClick == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = rootView.findViewById(id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.spinner_downloads_options;
      // The generic findViewById casts on assignment, so a view with this id that is not a Spinner
      // throws ClassCastException rather than being reported as missing.
      Spinner spinnerDownloadsOptions = rootView.findViewById(id);
      if (spinnerDownloadsOptions == null) {
        break missingId;
      }

      id = R.id.txv_title_material_course;
      TextView txvTitleMaterialCourse = rootView.findViewById(id);
      if (txvTitleMaterialCourse == null) {
        break missingId;
      }

      id = R.id.view_divider_material;
      View viewDividerMaterial = rootView.findViewById(id);
      if (viewDividerMaterial == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as layoutItemMaterialCourse, so
      // getRoot() and that field return one view.
      return new ItemMaterialCourseBinding((ConstraintLayout) rootView, imgBookmarkCourse,
          imgDeleteDownloaded, imgDownloadMaterial, imgFileDownloaded, imgPauseDownloadMaterial,
          imgSeenPlay, imgTagViewingCourse, imgWaitingMaterial, layoutItemMaterialCourse,
          layoutItemMaterialCourseClick, progressDownload, spinnerDownloadsOptions,
          txvTitleMaterialCourse, viewDividerMaterial);
    }
    // getResourceName maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
