/*
 * Binds the video player control layout. Its ConstraintLayout root is also exposed as the controls
 * container. The layout holds exo-prefixed play, pause, seek, skip and fullscreen buttons,
 * position and duration texts, a DefaultTimeBar, a toolbar and two ten-second labels. inflate
 * creates the root from the layout resource and passes it to bind. bind checks thirteen child ids
 * in order and throws with the name of the first absent one.
 */
package com.renmefen.renmefen.databinding;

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
import com.renmefen.renmefen.R;

public final class CustomBtnsExoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainerControlsPlayer;

  @NonNull
  public final TextView exoDuration;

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
  public final Toolbar toolbarPlayer;

  @NonNull
  public final TextView txtTenSecondBackward;

  @NonNull
  public final TextView txtTenSecondForward;

  /**
   * The constructor is private and bind is the only path in. bind calls it only after all thirteen
   * lookups have returned non-null.
   */
  private CustomBtnsExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainerControlsPlayer,
      @NonNull TextView exoDuration, @NonNull ImageView exoFfwd, @NonNull ImageView exoFullscreen,
      @NonNull ImageView exoNext, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull ImageView exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoRew, @NonNull Toolbar toolbarPlayer,
      @NonNull TextView txtTenSecondBackward, @NonNull TextView txtTenSecondForward) {
    this.rootView = rootView;
    this.constraintLayoutContainerControlsPlayer = constraintLayoutContainerControlsPlayer;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreen = exoFullscreen;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.toolbarPlayer = toolbarPlayer;
    this.txtTenSecondBackward = txtTenSecondBackward;
    this.txtTenSecondForward = txtTenSecondForward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBtnsExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // This is detached inflation: with no parent, the root gets no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBtnsExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is a separate addView step below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_btns_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBtnsExoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of all missing-view checks.
      ConstraintLayout constraintLayoutContainerControlsPlayer = (ConstraintLayout) rootView;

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

      // The fullscreen, pause and play ids are taken from another package's R class; every other
      // lookup in this method uses this module's R.
      id = com.renmefen.conf.R.id.exo_fullscreen;
      ImageView exoFullscreen = rootView.findViewById(id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageView exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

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

      id = R.id.toolbar_player;
      Toolbar toolbarPlayer = rootView.findViewById(id);
      if (toolbarPlayer == null) {
        break missingId;
      }

      // The two ten-second texts are checked last. A layout missing one of them reports it only
      // when every earlier view was found.
      id = R.id.txt_ten_second_backward;
      TextView txtTenSecondBackward = rootView.findViewById(id);
      if (txtTenSecondBackward == null) {
        break missingId;
      }

      id = R.id.txt_ten_second_forward;
      TextView txtTenSecondForward = rootView.findViewById(id);
      if (txtTenSecondForward == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it and the container field refer to one
      // view.
      return new CustomBtnsExoPlayerBinding((ConstraintLayout) rootView,
          constraintLayoutContainerControlsPlayer, exoDuration, exoFfwd, exoFullscreen, exoNext,
          exoPause, exoPlay, exoPosition, exoPrev, exoProgress, exoRew, toolbarPlayer,
          txtTenSecondBackward, txtTenSecondForward);
    }
    // A missing view surfaces as a NullPointerException whose message ends with the failing id's
    // resource name. That name is built from the id left by the last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
