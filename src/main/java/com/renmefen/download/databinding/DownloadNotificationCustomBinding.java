/*
 * Holds direct references to the download notification layout: its LinearLayout root, one progress
 * bar and six text views. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up every child by id in a fixed order and constructs the holder only if all seven are
 * found. Callers with an already inflated view call bind directly; the constructor is private, so
 * every instance comes through bind.
 */
package com.renmefen.download.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.download.R;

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
    // The one-argument form passes a null parent, so the root receives no layout parameters from
    // any container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadNotificationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. The parent,
    // when given, only supplies layout parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.download_notification_custom, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadNotificationCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if the pause view is missing, the cancel view was already found and id ends as
    // R.id.txv_pause_download.
    missingId: {
      id = R.id.progress_bar_download;
      ProgressBar progressBarDownload = rootView.findViewById(id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.txv_cancel_download;
      TextView txvCancelDownload = rootView.findViewById(id);
      if (txvCancelDownload == null) {
        break missingId;
      }

      id = R.id.txv_pause_download;
      TextView txvPauseDownload = rootView.findViewById(id);
      if (txvPauseDownload == null) {
        break missingId;
      }

      id = R.id.txv_resume_download;
      TextView txvResumeDownload = rootView.findViewById(id);
      if (txvResumeDownload == null) {
        break missingId;
      }

      id = R.id.txv_title_course_download_notification;
      TextView txvTitleCourseDownloadNotification = rootView.findViewById(id);
      if (txvTitleCourseDownloadNotification == null) {
        break missingId;
      }

      id = R.id.txv_title_material_course_download_notification;
      TextView txvTitleMaterialCourseDownloadNotification = rootView.findViewById(id);
      if (txvTitleMaterialCourseDownloadNotification == null) {
        break missingId;
      }

      id = R.id.txv_title_material__progress_download_notification;
      TextView txvTitleMaterialProgressDownloadNotification = rootView.findViewById(id);
      if (txvTitleMaterialProgressDownloadNotification == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DownloadNotificationCustomBinding((LinearLayout) rootView, progressBarDownload,
          txvCancelDownload, txvPauseDownload, txvResumeDownload,
          txvTitleCourseDownloadNotification, txvTitleMaterialCourseDownloadNotification,
          txvTitleMaterialProgressDownloadNotification);
    }
    // Runs only after a break. The label and this local may share the name missingId because
    // labels are a separate namespace. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
