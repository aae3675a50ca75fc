/*
 * Holds the views of a download notification layout rooted in a LinearLayout: a progress bar,
 * cancel, pause and resume labels, and three title texts for course, material and progress.
 * Callers get an instance from inflate, which builds the layout, or from bind on a view they
 * already have. Both routes check all seven children and throw if one is absent. After that, the
 * fields give direct access to the views without further lookups.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.downloads.R;

public final class DownloadNotificationCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final TextView txvCancelDownload;

  @NonNull
  public final TextView txvPauseDownload;

  @NonNull
  public final TextView txvResumeDownload;

  @NonNull
  public final TextView txvTitleCourseDownloadNotification;

  @NonNull
  public final TextView txvTitleMaterialCourseDownloadNotification;

  @NonNull
  public final TextView txvTitleMaterialProgressDownloadNotification;

  private DownloadNotificationCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarDownload, @NonNull TextView txvCancelDownload,
      @NonNull TextView txvPauseDownload, @NonNull TextView txvResumeDownload,
      @NonNull TextView txvTitleCourseDownloadNotification,
      @NonNull TextView txvTitleMaterialCourseDownloadNotification,
      @NonNull TextView txvTitleMaterialProgressDownloadNotification) {
    this.rootView = rootView;
    this.progressBarDownload = progressBarDownload;
    this.txvCancelDownload = txvCancelDownload;
    this.txvPauseDownload = txvPauseDownload;
    this.txvResumeDownload = txvResumeDownload;
    this.txvTitleCourseDownloadNotification = txvTitleCourseDownloadNotification;
    this.txvTitleMaterialCourseDownloadNotification = txvTitleMaterialCourseDownloadNotification;
    this.txvTitleMaterialProgressDownloadNotification = txvTitleMaterialProgressDownloadNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadNotificationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNotificationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching happens on the next lines, so
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.download_notification_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNotificationCustomBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one labeled block. Any null jumps past the constructor call to the
    // error path, with id still holding the id of that lookup.
    missingId: {
      id = R.id.progress_bar_download;
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.txv_cancel_download;
      TextView txvCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (txvCancelDownload == null) {
        break missingId;
      }

      id = R.id.txv_pause_download;
      TextView txvPauseDownload = ViewBindings.findChildViewById(rootView, id);
      if (txvPauseDownload == null) {
        break missingId;
      }

      id = R.id.txv_resume_download;
      TextView txvResumeDownload = ViewBindings.findChildViewById(rootView, id);
      if (txvResumeDownload == null) {
        break missingId;
      }

      id = R.id.txv_title_course_download_notification;
      TextView txvTitleCourseDownloadNotification = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleCourseDownloadNotification == null) {
        break missingId;
      }

      id = R.id.txv_title_material_course_download_notification;
      TextView txvTitleMaterialCourseDownloadNotification = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleMaterialCourseDownloadNotification == null) {
        break missingId;
      }

      // The field name differs from this id, so search by the id when tracing this view back to
      // its layout.
      id = R.id.txv_title_material__progress_download_notification;
      TextView txvTitleMaterialProgressDownloadNotification = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleMaterialProgressDownloadNotification == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is called on a view of
      // another type, even when all seven children are present.
      return new DownloadNotificationCustomBinding((LinearLayout) rootView, progressBarDownload,
          txvCancelDownload, txvPauseDownload, txvResumeDownload,
          txvTitleCourseDownloadNotification, txvTitleMaterialCourseDownloadNotification,
          txvTitleMaterialProgressDownloadNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without txv_pause_download fails here with a message naming that id,
    // after progress_bar_download and txv_cancel_download were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
