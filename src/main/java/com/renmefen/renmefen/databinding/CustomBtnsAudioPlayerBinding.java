/*
 * Binds an audio player control layout. It holds playback buttons and time texts under
 * exo-prefixed ids, a DefaultTimeBar for progress, a background image, a play/pause container, a
 * relative layout and a toolbar. inflate builds the tree from its layout resource and always goes
 * through bind. bind resolves thirteen children in a fixed order and throws on the first missing
 * one, so callers never receive a partly filled binding.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.renmefen.renmefen.R;

/**
 * This class holds references only. It starts no playback and adds no listeners, so wiring the
 * controls is left to the caller.
 */
public final class CustomBtnsAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoNext;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageView exoPrev;

  /**
   * This is a DefaultTimeBar from the ExoPlayer UI library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView imgBackgroundAudio;

  @NonNull
  public final LinearLayout linearLayoutPlayPause;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbarPlayerAudio;

  private CustomBtnsAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd, @NonNull ImageView exoNext,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageView exoPrev, @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew,
      @NonNull ImageView imgBackgroundAudio, @NonNull LinearLayout linearLayoutPlayPause,
      @NonNull RelativeLayout relativeLayout, @NonNull Toolbar toolbarPlayerAudio) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.imgBackgroundAudio = imgBackgroundAudio;
    this.linearLayoutPlayPause = linearLayoutPlayPause;
    this.relativeLayout = relativeLayout;
    this.toolbarPlayerAudio = toolbarPlayerAudio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBtnsAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout parameters are not resolved
    // against any container, and the caller must add the root somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBtnsAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is the separate addView step below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_btns_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBtnsAudioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageView exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      // The pause and play ids come from another package's R class, unlike their neighbours. The
      // view found must still be an ImageView, or the assignment throws ClassCastException.
      id = com.renmefen.conf.R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = com.renmefen.conf.R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageView exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.img_background_audio;
      ImageView imgBackgroundAudio = rootView.findViewById(id);
      if (imgBackgroundAudio == null) {
        break missingId;
      }

      id = R.id.linear_layout_play_pause;
      LinearLayout linearLayoutPlayPause = rootView.findViewById(id);
      if (linearLayoutPlayPause == null) {
        break missingId;
      }

      // As an example of the order rule: if the relative layout and the toolbar are both missing,
      // the thrown message names only the relative layout's id.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_player_audio;
      Toolbar toolbarPlayerAudio = rootView.findViewById(id);
      if (toolbarPlayerAudio == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, even after every child was
      // found.
      return new CustomBtnsAudioPlayerBinding((ConstraintLayout) rootView, exoDuration, exoFfwd,
          exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoRew, imgBackgroundAudio,
          linearLayoutPlayPause, relativeLayout, toolbarPlayerAudio);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
