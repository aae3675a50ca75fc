/*
 * Wraps the views of the custom_controls_audio_player layout in one object, with a typed public
 * field for each required child view. A caller either inflates the layout through one of the two
 * inflate overloads or hands an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by id in a fixed order. It then either returns a fully populated
 * instance or throws NullPointerException naming the first id it could not find. The fields are
 * final and set once in the private constructor, so an instance never holds a null view and cannot
 * be pointed at another root.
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

public final class CustomControlsAudioPlayerBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout rather than looked up by id, and it
   * is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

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

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoRew;

  @NonNull
  public final ImageView imgBackgroundAudio;

  @NonNull
  public final Toolbar toolbarAudioPlayer;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has returned a view.
   */
  private CustomControlsAudioPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView exoDuration,
      @NonNull ImageView exoFfwd, @NonNull ImageView exoNext, @NonNull ImageView exoPause,
      @NonNull ImageView exoPlay, @NonNull TextView exoPosition, @NonNull ImageView exoPrev,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoRew,
      @NonNull ImageView imgBackgroundAudio, @NonNull Toolbar toolbarAudioPlayer) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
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
    this.toolbarAudioPlayer = toolbarAudioPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root's layout params from the XML
    // are not applied and the caller must add the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated from com.renmefen.player.R, so it resolves from that module's
    // resources.
    View root = inflater.inflate(R.layout.custom_controls_audio_player, parent, false);
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is the view bind expects. Passing parent still lets it build layout params for
    // that root. Attaching happens here with addView instead, and parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree is checked at once, so a layout that lacks any required id fails
    // here rather than later, at first use of a field.
    return bind(root);
  }

  @NonNull
  public static CustomControlsAudioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    // In this labeled block, any failed lookup breaks out to the throw below and skips the
    // constructor call. The block cannot complete normally, because it ends in a return.
    missingId: {
      id = R.id.constraintLayout;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id has another type, which is a different failure from the missing-view
      // case.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = (TextView) rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageView exoFfwd = (ImageView) rootView.findViewById(id);
      if (exoFfwd == null) {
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
      // The cast requires the view under exo_progress to be a DefaultTimeBar or a subclass of it.
      DefaultTimeBar exoProgress = (DefaultTimeBar) rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageView exoRew = (ImageView) rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.img_background_audio;
      ImageView imgBackgroundAudio = (ImageView) rootView.findViewById(id);
      if (imgBackgroundAudio == null) {
        break missingId;
      }

      id = R.id.toolbar_audio_player;
      Toolbar toolbarAudioPlayer = (Toolbar) rootView.findViewById(id);
      if (toolbarAudioPlayer == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind accepts only a root of that type. The
      // constraintLayout field is a separate child found by id, not the root.
      return new CustomControlsAudioPlayerBinding((ConstraintLayout) rootView, constraintLayout,
          exoDuration, exoFfwd, exoNext, exoPause, exoPlay, exoPosition, exoPrev, exoProgress,
          exoRew, imgBackgroundAudio, toolbarAudioPlayer);
    }
    // For example, if exo_pause is the first id not found, id still holds R.id.exo_pause here, and
    // the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
