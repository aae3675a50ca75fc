/*
 * Inflates the item_material layout and exposes its root ConstraintLayout and eleven child views
 * as final fields. inflate always inflates detached, optionally adds the root to the parent
 * itself, and then delegates to bind. bind resolves each child by id in a fixed order and stops at
 * the first absent one, reporting its resource name. Only when all eleven are found does it call
 * the private constructor, so no field of a returned binding is null.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemMaterialCourse;

  @NonNull
  public final ConstraintLayout constraintLayoutItemMaterialCourseInfo;

  @NonNull
  public final ImageView imgDownloadMaterial;

  @NonNull
  public final ImageView imgMaterialDownloaded;

  @NonNull
  public final ImageView imgMaterialType;

  @NonNull
  public final ImageView imgPauseDownloadMaterial;

  @NonNull
  public final ImageView imgWaitingDownloadMaterial;

  /**
   * Typed as RelativeLayout, so the view with linear_layout_container_action_material must be a
   * RelativeLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayoutContainerActionMaterial;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView txvTitleMaterialCourse;

  @NonNull
  public final View viewDividerMaterial;

  @NonNull
  public final View viewDotIndicatorCurrentMaterial;

  /**
   * Only bind calls this, and it passes views already checked for null; the argument order must
   * match that call.
   */
  private ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItemMaterialCourse,
      @NonNull ConstraintLayout constraintLayoutItemMaterialCourseInfo,
      @NonNull ImageView imgDownloadMaterial, @NonNull ImageView imgMaterialDownloaded,
      @NonNull ImageView imgMaterialType, @NonNull ImageView imgPauseDownloadMaterial,
      @NonNull ImageView imgWaitingDownloadMaterial,
      @NonNull RelativeLayout linearLayoutContainerActionMaterial,
      @NonNull ProgressBar progressDownload, @NonNull TextView txvTitleMaterialCourse,
      @NonNull View viewDividerMaterial, @NonNull View viewDotIndicatorCurrentMaterial) {
    this.rootView = rootView;
    this.constraintLayoutItemMaterialCourse = constraintLayoutItemMaterialCourse;
    this.constraintLayoutItemMaterialCourseInfo = constraintLayoutItemMaterialCourseInfo;
    this.imgDownloadMaterial = imgDownloadMaterial;
    this.imgMaterialDownloaded = imgMaterialDownloaded;
    this.imgMaterialType = imgMaterialType;
    this.imgPauseDownloadMaterial = imgPauseDownloadMaterial;
    this.imgWaitingDownloadMaterial = imgWaitingDownloadMaterial;
    this.linearLayoutContainerActionMaterial = linearLayoutContainerActionMaterial;
    this.progressDownload = progressDownload;
    this.txvTitleMaterialCourse = txvTitleMaterialCourse;
    this.viewDividerMaterial = viewDividerMaterial;
    this.viewDotIndicatorCurrentMaterial = viewDotIndicatorCurrentMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent: nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. parent only supplies layout
    // params here, and the manual addView below keeps root pointing at the item so bind can search
    // its children. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return to the throw below, with id still holding the id
    // that failed. For example, if img_material_type is absent, the first three lookups succeed
    // and the exception names img_material_type.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout constraintLayoutItemMaterialCourse = (ConstraintLayout) rootView;

      id = R.id.constraint_layout_item_material_course_info;
      // findViewById is generic, so this assignment also casts. A view with this id but of another
      // class throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout constraintLayoutItemMaterialCourseInfo = rootView.findViewById(id);
      if (constraintLayoutItemMaterialCourseInfo == null) {
        break missingId;
      }

      id = R.id.img_download_material;
      ImageView imgDownloadMaterial = rootView.findViewById(id);
      if (imgDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.img_material_downloaded;
      ImageView imgMaterialDownloaded = rootView.findViewById(id);
      if (imgMaterialDownloaded == null) {
        break missingId;
      }

      id = R.id.img_material_type;
      ImageView imgMaterialType = rootView.findViewById(id);
      if (imgMaterialType == null) {
        break missingId;
      }

      id = R.id.img_pause_download_material;
      ImageView imgPauseDownloadMaterial = rootView.findViewById(id);
      if (imgPauseDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.img_waiting_download_material;
      ImageView imgWaitingDownloadMaterial = rootView.findViewById(id);
      if (imgWaitingDownloadMaterial == null) {
        break missingId;
      }

      id = R.id.linear_layout_container_action_material;
      RelativeLayout linearLayoutContainerActionMaterial = rootView.findViewById(id);
      if (linearLayoutContainerActionMaterial == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = rootView.findViewById(id);
      if (progressDownload == null) {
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

      id = R.id.view_dot_indicator_current_material;
      View viewDotIndicatorCurrentMaterial = rootView.findViewById(id);
      if (viewDotIndicatorCurrentMaterial == null) {
        break missingId;
      }

      return new ItemMaterialBinding((ConstraintLayout) rootView, constraintLayoutItemMaterialCourse,
          constraintLayoutItemMaterialCourseInfo, imgDownloadMaterial, imgMaterialDownloaded,
          imgMaterialType, imgPauseDownloadMaterial, imgWaitingDownloadMaterial,
          linearLayoutContainerActionMaterial, progressDownload, txvTitleMaterialCourse,
          viewDividerMaterial, viewDotIndicatorCurrentMaterial);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    // Callers see a NullPointerException, not an IllegalStateException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
