/*
 * Holds references to the pause and play images, the full-screen image and the toolbar inside
 * R.layout.custom_btns_exo_player_live, so callers reach them without repeated lookups. inflate
 * creates the view tree and passes its root to bind. bind finds all four children or throws, and
 * the private constructor stores them.
 */
package com.renmefen.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.live.R;

public final class CustomBtnsExoPlayerLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView imgFullScreenLive;

  @NonNull
  public final Toolbar toolbarPlayerLive;

  private CustomBtnsExoPlayerLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull ImageView imgFullScreenLive, @NonNull Toolbar toolbarPlayerLive) {
    this.rootView = rootView;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.imgFullScreenLive = imgFullScreenLive;
    this.toolbarPlayerLive = toolbarPlayerLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBtnsExoPlayerLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBtnsExoPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_btns_exo_player_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBtnsExoPlayerLiveBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a failed one breaks out with that id and the throw below names
    // it. The root is not one of the looked-up fields here, so all four views are searched for
    // beneath it.
    missingId: {
      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.img_full_screen_live;
      ImageView imgFullScreenLive = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreenLive == null) {
        break missingId;
      }

      id = R.id.toolbar_player_live;
      Toolbar toolbarPlayerLive = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPlayerLive == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new CustomBtnsExoPlayerLiveBinding((ConstraintLayout) rootView, exoPause, exoPlay,
          imgFullScreenLive, toolbarPlayerLive);
    }
    // Example: with exo_play absent, exo_pause is found first and id is R.id.exo_play at the
    // break, so the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
