/*
 * Gives typed access to the nine required children of the custom_notifcation layout: a badge
 * image, three LinearLayouts with cancel, pause and resume ids, their parent container, two title
 * texts, a percentage text and a progress bar. inflate builds the tree and passes its LinearLayout
 * root to bind, which resolves all nine ids in a fixed order before constructing the holder. Every
 * field is final and set once, so a holder always reflects the view tree it was bound to, and
 * rebinding needs a new call to bind.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class CustomNotifcationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeMaterial;

  @NonNull
  public final LinearLayout lienarlayouCancel;

  @NonNull
  public final LinearLayout lienarlayouPause;

  @NonNull
  public final LinearLayout lienarlayouResume;

  @NonNull
  public final LinearLayout parentActionsNotifications;

  @NonNull
  public final TextView percentageDownload;

  @NonNull
  public final ProgressBar progressBarProfileItem;

  @NonNull
  public final TextView titleCourseNotification;

  @NonNull
  public final TextView titleNotification;

  private CustomNotifcationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeMaterial, @NonNull LinearLayout lienarlayouCancel,
      @NonNull LinearLayout lienarlayouPause, @NonNull LinearLayout lienarlayouResume,
      @NonNull LinearLayout parentActionsNotifications, @NonNull TextView percentageDownload,
      @NonNull ProgressBar progressBarProfileItem, @NonNull TextView titleCourseNotification,
      @NonNull TextView titleNotification) {
    this.rootView = rootView;
    this.badgeMaterial = badgeMaterial;
    this.lienarlayouCancel = lienarlayouCancel;
    this.lienarlayouPause = lienarlayouPause;
    this.lienarlayouResume = lienarlayouResume;
    this.parentActionsNotifications = parentActionsNotifications;
    this.percentageDownload = percentageDownload;
    this.progressBarProfileItem = progressBarProfileItem;
    this.titleCourseNotification = titleCourseNotification;
    this.titleNotification = titleNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root layout params that match parent,
    // without LayoutInflater returning parent itself, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.custom_notifcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotifcationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The block ends either in the return after the last lookup or through a break. Only the break
    // path falls through to the exception, with id still set to the lookup that failed. Lookups
    // run in field order, so if badge_material and title_notification are both absent, the message
    // names badge_material.
    missingId: {
      id = R.id.badge_material;
      ImageView badgeMaterial = rootView.findViewById(id);
      if (badgeMaterial == null) {
        break missingId;
      }

      id = R.id.lienarlayou_cancel;
      LinearLayout lienarlayouCancel = rootView.findViewById(id);
      if (lienarlayouCancel == null) {
        break missingId;
      }

      id = R.id.lienarlayou_pause;
      LinearLayout lienarlayouPause = rootView.findViewById(id);
      if (lienarlayouPause == null) {
        break missingId;
      }

      id = R.id.lienarlayou_resume;
      LinearLayout lienarlayouResume = rootView.findViewById(id);
      if (lienarlayouResume == null) {
        break missingId;
      }

      id = R.id.parent_actions_notifications;
      LinearLayout parentActionsNotifications = rootView.findViewById(id);
      if (parentActionsNotifications == null) {
        break missingId;
      }

      id = R.id.percentage_download;
      TextView percentageDownload = rootView.findViewById(id);
      if (percentageDownload == null) {
        break missingId;
      }

      id = R.id.progress_bar_profile_item;
      ProgressBar progressBarProfileItem = rootView.findViewById(id);
      if (progressBarProfileItem == null) {
        break missingId;
      }

      id = R.id.title_course_notification;
      TextView titleCourseNotification = rootView.findViewById(id);
      if (titleCourseNotification == null) {
        break missingId;
      }

      id = R.id.title_notification;
      TextView titleNotification = rootView.findViewById(id);
      if (titleNotification == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so none of the @NonNull fields is ever null.
      return new CustomNotifcationBinding((LinearLayout) rootView, badgeMaterial,
          lienarlayouCancel, lienarlayouPause, lienarlayouResume, parentActionsNotifications,
          percentageDownload, progressBarProfileItem, titleCourseNotification, titleNotification);
    }
    // getResourceName yields the full package:type/entry form, so the message shows which package
    // the id resolves in, not just the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
