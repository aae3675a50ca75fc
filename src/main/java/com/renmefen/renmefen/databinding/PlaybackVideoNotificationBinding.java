/*
 * Binds the playback_video_notification layout: a LinearLayout root with one ImageView, four
 * ImageButtons and two TextViews. Both inflate methods pass the tree to bind, which can also be
 * called on an existing root. bind finds the seven children by id in a fixed order and stops at
 * the first that is missing. It constructs the binding only when all seven exist, so every public
 * field of an instance is a real view.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class PlaybackVideoNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCourseCoursePlaybackNotification;

  /**
   * Unlike the other three buttons, this one has no Notification suffix in its id.
   */
  @NonNull
  public final ImageButton nextPlayerBtn;

  @NonNull
  public final ImageButton playPlayerBtnNotification;

  @NonNull
  public final ImageButton previousPlayerBtnNotification;

  @NonNull
  public final ImageButton stopPlayerBtnNotification;

  @NonNull
  public final TextView txvTitleCoursePlaybackNotification;

  @NonNull
  public final TextView txvTitleMaterialCoursePlaybackNotification;

  /**
   * Private, so bind is the only way an instance gets built, and only after every lookup succeeds.
   */
  private PlaybackVideoNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCourseCoursePlaybackNotification,
      @NonNull ImageButton nextPlayerBtn, @NonNull ImageButton playPlayerBtnNotification,
      @NonNull ImageButton previousPlayerBtnNotification,
      @NonNull ImageButton stopPlayerBtnNotification,
      @NonNull TextView txvTitleCoursePlaybackNotification,
      @NonNull TextView txvTitleMaterialCoursePlaybackNotification) {
    this.rootView = rootView;
    this.imgCourseCoursePlaybackNotification = imgCourseCoursePlaybackNotification;
    this.nextPlayerBtn = nextPlayerBtn;
    this.playPlayerBtnNotification = playPlayerBtnNotification;
    this.previousPlayerBtnNotification = previousPlayerBtnNotification;
    this.stopPlayerBtnNotification = stopPlayerBtnNotification;
    this.txvTitleCoursePlaybackNotification = txvTitleCoursePlaybackNotification;
    this.txvTitleMaterialCoursePlaybackNotification = txvTitleMaterialCoursePlaybackNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackVideoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackVideoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater can derive layout params even though it does not attach.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.playback_video_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackVideoNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the id being looked up, so a break carries the identity of the missing
      // view out of the block.
      id = R.id.img_course_course_playback_notification;
      ImageView imgCourseCoursePlaybackNotification = rootView.findViewById(id);
      if (imgCourseCoursePlaybackNotification == null) {
        break missingId;
      }

      // Lookups run in a fixed order: image, next, play, previous, stop, then the two titles. If
      // several views are absent, only the earliest one in this order is reported.
      id = R.id.next_player_btn;
      ImageButton nextPlayerBtn = rootView.findViewById(id);
      if (nextPlayerBtn == null) {
        break missingId;
      }

      id = R.id.play_player_btn_notification;
      ImageButton playPlayerBtnNotification = rootView.findViewById(id);
      if (playPlayerBtnNotification == null) {
        break missingId;
      }

      id = R.id.previous_player_btn_notification;
      ImageButton previousPlayerBtnNotification = rootView.findViewById(id);
      if (previousPlayerBtnNotification == null) {
        break missingId;
      }

      id = R.id.stop_player_btn_notification;
      ImageButton stopPlayerBtnNotification = rootView.findViewById(id);
      if (stopPlayerBtnNotification == null) {
        break missingId;
      }

      // The two title views are looked up under separate ids, so each one must be present on its
      // own.
      id = R.id.txv_title_course_playback_notification;
      TextView txvTitleCoursePlaybackNotification = rootView.findViewById(id);
      if (txvTitleCoursePlaybackNotification == null) {
        break missingId;
      }

      id = R.id.txv_title_material_course_playback_notification;
      TextView txvTitleMaterialCoursePlaybackNotification = rootView.findViewById(id);
      if (txvTitleMaterialCoursePlaybackNotification == null) {
        break missingId;
      }

      // The root has to be a LinearLayout; another root type throws ClassCastException here even
      // when all children were found.
      return new PlaybackVideoNotificationBinding((LinearLayout) rootView,
          imgCourseCoursePlaybackNotification, nextPlayerBtn, playPlayerBtnNotification,
          previousPlayerBtnNotification, stopPlayerBtnNotification,
          txvTitleCoursePlaybackNotification, txvTitleMaterialCoursePlaybackNotification);
    }
    // For example, if only stop_player_btn_notification is missing, the first four lookups
    // succeed, the fifth breaks out, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
