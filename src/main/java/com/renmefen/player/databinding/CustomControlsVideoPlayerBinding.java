/*
 * Holds typed references to the children of the custom_controls_video_player layout. It differs
 * from the audio controls binding by requiring an exo_fullscreen button and by having no duration
 * text, background image or inner ConstraintLayout. Both inflate overloads lead into bind, which
 * resolves ten ids in order. bind then either builds the instance through the private constructor
 * or throws NullPointerException naming the first id that is absent.
 */
package com.renmefen.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.renmefen.player.R;

public final class CustomControlsVideoPlayerBinding implements ViewBinding {
  /**
   * This field is never looked up by id: it is the view handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoFfwd;

  @NonNull
  public final ImageView exoFullscreen;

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

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final Toolbar toolbarVideoPlayer;

  private CustomControlsVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoFullscreen, @NonNull ImageView exoNext,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull ImageView exoPrev, @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew,
      @NonNull Toolbar toolbarVideoPlayer) {
    this.rootView = rootView;
    this.exoFfwd = exoFfwd;
    this.exoFullscreen = exoFullscreen;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.toolbarVideoPlayer = toolbarVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller
    // attaches the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of parent, which bind
    // relies on. Attaching is done separately below.
    View root = inflater.inflate(R.layout.custom_controls_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    // Lookups stop at the first null, so only one missing id is reported even if several are
    // absent.
    missingId: {
      id = R.id.exo_ffwd;
      ImageView exoFfwd = (ImageView) rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      // exo_fullscreen is required here, so a layout without it cannot be bound by this class.
      id = R.id.exo_fullscreen;
      ImageView exoFullscreen = (ImageView) rootView.findViewById(id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageView exoNext = (ImageView) rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = (ImageView) rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = (ImageView) rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageView exoPrev = (ImageView) rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = (ImageView) rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.toolbar_video_player;
      Toolbar toolbarVideoPlayer = (Toolbar) rootView.findViewById(id);
      if (toolbarVideoPlayer == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned views. The root cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new CustomControlsVideoPlayerBinding((ConstraintLayout) rootView, exoFfwd,
          exoFullscreen, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoRew,
          toolbarVideoPlayer);
    }
    // id holds the last value assigned to it, which is exactly the id whose lookup returned null.
    // For example, it is R.id.toolbar_video_player when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
