/*
 * Binds the playback_video_notification_collapse layout: a LinearLayout root with one ImageView,
 * four ImageButtons and two TextViews. It uses the same ids and field names as
 * PlaybackVideoNotificationBinding, so code that sets titles or handles buttons can use the same
 * field names on either layout. Inflation goes through bind, which finds all seven children in a
 * fixed order. It builds an instance only when every lookup returns a view, and otherwise throws
 * naming the first missing id.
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

public final class PlaybackVideoNotificationCollapseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is assigned once in the constructor and holds the view bind found under the
   * matching id.
   */
  @NonNull
  public final ImageView imgCourseCoursePlaybackNotification;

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
   * Reachable only from bind, after all seven lookups have returned non-null views.
   */
  private PlaybackVideoNotificationCollapseBinding(@NonNull LinearLayout rootView,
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
  public static PlaybackVideoNotificationCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackVideoNotificationCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource distinguishes the inflation from PlaybackVideoNotificationBinding;
    // attaching is never delegated to the inflater.
    View root = inflater.inflate(R.layout.playback_video_notification_collapse, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackVideoNotificationCollapseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because id is updated before every lookup, the value left after a break names the view
      // that could not be found.
      id = R.id.img_course_course_playback_notification;
      ImageView imgCourseCoursePlaybackNotification = rootView.findViewById(id);
      if (imgCourseCoursePlaybackNotification == null) {
        break missingId;
      }

      // The next button's id lacks the Notification suffix that the other buttons carry; it must
      // match the layout exactly or this lookup fails.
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

      // If both the stop button and a title view are missing, the stop button's id is reported
      // because it is checked first.
      id = R.id.stop_player_btn_notification;
      ImageButton stopPlayerBtnNotification = rootView.findViewById(id);
      if (stopPlayerBtnNotification == null) {
        break missingId;
      }

      id = R.id.txv_title_course_playback_notification;
      TextView txvTitleCoursePlaybackNotification = rootView.findViewById(id);
      if (txvTitleCoursePlaybackNotification == null) {
        break missingId;
      }

      // Last lookup. Passing it means all seven views exist, and the constructor call below can
      // run.
      id = R.id.txv_title_material_course_playback_notification;
      TextView txvTitleMaterialCoursePlaybackNotification = rootView.findViewById(id);
      if (txvTitleMaterialCoursePlaybackNotification == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new PlaybackVideoNotificationCollapseBinding((LinearLayout) rootView,
          imgCourseCoursePlaybackNotification, nextPlayerBtn, playPlayerBtnNotification,
          previousPlayerBtnNotification, stopPlayerBtnNotification,
          txvTitleCoursePlaybackNotification, txvTitleMaterialCoursePlaybackNotification);
    }
    // The message is the fixed prefix followed by the full resource name of the id whose lookup
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
