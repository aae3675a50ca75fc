/*
 * Binds the renmefen_player_view layout, which has a ConstraintLayout root and two ExoPlayer
 * PlayerView children that are found by id. inflate feeds the inflated root into bind, which
 * requires both players. The container field is the root itself rather than a looked-up child.
 */
package com.renmefen.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.renmefen.player.R;

/**
 * Binding for renmefen_player_view, which holds two PlayerViews, one for audio and one for video,
 * inside one root.
 */
public final class RenmefenPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView renmefenPlayerAudio;

  @NonNull
  public final PlayerView renmefenPlayerVideo;

  /**
   * This is the same object as rootView; bind assigns both from the bound view.
   */
  @NonNull
  public final ConstraintLayout renmefenPlayerViewContainer;

  private RenmefenPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView renmefenPlayerAudio, @NonNull PlayerView renmefenPlayerVideo,
      @NonNull ConstraintLayout renmefenPlayerViewContainer) {
    this.rootView = rootView;
    this.renmefenPlayerAudio = renmefenPlayerAudio;
    this.renmefenPlayerVideo = renmefenPlayerVideo;
    this.renmefenPlayerViewContainer = renmefenPlayerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, which bind
    // casts. Attachment, if asked for, follows with addView.
    View root = inflater.inflate(R.layout.renmefen_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // The audio player is looked up first, so if both players are missing the message names
      // renmefen_player_audio.
      id = R.id.renmefen_player_audio;
      PlayerView renmefenPlayerAudio = (PlayerView) rootView.findViewById(id);
      if (renmefenPlayerAudio == null) {
        break missingId;
      }

      id = R.id.renmefen_player_video;
      PlayerView renmefenPlayerVideo = (PlayerView) rootView.findViewById(id);
      if (renmefenPlayerVideo == null) {
        break missingId;
      }

      // The container is taken from the root view rather than looked up, so it can never trigger
      // the missing-view error.
      ConstraintLayout renmefenPlayerViewContainer = (ConstraintLayout) rootView;

      return new RenmefenPlayerViewBinding((ConstraintLayout) rootView, renmefenPlayerAudio,
          renmefenPlayerVideo, renmefenPlayerViewContainer);
    }
    // Only the two PlayerView ids can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
