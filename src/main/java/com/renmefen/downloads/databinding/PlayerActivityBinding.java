/*
 * Binds the views of the player_activity layout to typed fields, including a StyledPlayerView from
 * the ExoPlayer UI library. The inflate overloads create the layout and pass it to bind, which can
 * also wrap an existing view. bind finds four children by id, uses the root for the root field,
 * and returns an instance only when all are present. Otherwise it throws an exception naming the
 * first missing child.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.renmefen.downloads.R;

public final class PlayerActivityBinding implements ViewBinding {
  /**
   * This is the same object as the public root field, because bind fills both from rootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button selectTracksButton;

  private PlayerActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout controlsRoot,
      @NonNull TextView debugTextView, @NonNull StyledPlayerView playerView,
      @NonNull FrameLayout root, @NonNull Button selectTracksButton) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playerView = playerView;
    this.root = root;
    this.selectTracksButton = selectTracksButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated without a parent, so the caller must add the returned root to the
   * screen itself.
   */
  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, because the view is added
   * through parent.addView.
   */
  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of this block, while the return inside it runs only when every
    // lookup succeeded.
    missingId: {
      id = R.id.controls_root;
      LinearLayout controlsRoot = ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root field is not looked up, so it cannot be the missing view. A root that is not a
      // FrameLayout throws ClassCastException here, after three lookups have already succeeded.
      FrameLayout root = (FrameLayout) rootView;

      // This lookup comes after the root cast, so a wrong root type is reported before a missing
      // select_tracks_button.
      id = R.id.select_tracks_button;
      Button selectTracksButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTracksButton == null) {
        break missingId;
      }

      return new PlayerActivityBinding((FrameLayout) rootView, controlsRoot, debugTextView,
          playerView, root, selectTracksButton);
    }
    // The resource name of the failed lookup's id completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
