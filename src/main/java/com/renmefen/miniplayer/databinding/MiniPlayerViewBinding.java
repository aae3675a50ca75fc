/*
 * Binds the mini_player_view layout to typed final fields. Its ConstraintLayout root holds an
 * ExoPlayer PlayerView, a title TextView, a pause ToggleButton and a close ImageView. inflate
 * creates the tree and passes the root to bind. bind resolves each child by ID and builds the
 * binding, or throws naming the first ID that is absent. Unlike the child views, constraintRoot is
 * the root itself, so it and getRoot return the same object.
 */
package com.renmefen.miniplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.renmefen.miniplayer.R;

public final class MiniPlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePlayerButton;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final PlayerView miniPlayer;

  @NonNull
  public final TextView miniPlayerTitle;

  @NonNull
  public final ToggleButton pausePlayerButton;

  private MiniPlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePlayerButton, @NonNull ConstraintLayout constraintRoot,
      @NonNull PlayerView miniPlayer, @NonNull TextView miniPlayerTitle,
      @NonNull ToggleButton pausePlayerButton) {
    this.rootView = rootView;
    this.closePlayerButton = closePlayerButton;
    this.constraintRoot = constraintRoot;
    this.miniPlayer = miniPlayer;
    this.miniPlayerTitle = miniPlayerTitle;
    this.pausePlayerButton = pausePlayerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.mini_player_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_player_button;
      ImageView closePlayerButton = (ImageView) rootView.findViewById(id);
      if (closePlayerButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-view error. The
      // cast fails with ClassCastException if the root is not a ConstraintLayout, before the
      // remaining children are checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // If closePlayerButton was found but miniPlayer is absent, id now holds R.id.miniPlayer and
      // the error message names that ID.
      id = R.id.miniPlayer;
      PlayerView miniPlayer = (PlayerView) rootView.findViewById(id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.miniPlayerTitle;
      TextView miniPlayerTitle = (TextView) rootView.findViewById(id);
      if (miniPlayerTitle == null) {
        break missingId;
      }

      id = R.id.pause_player_button;
      ToggleButton pausePlayerButton = (ToggleButton) rootView.findViewById(id);
      if (pausePlayerButton == null) {
        break missingId;
      }

      return new MiniPlayerViewBinding((ConstraintLayout) rootView, closePlayerButton,
          constraintRoot, miniPlayer, miniPlayerTitle, pausePlayerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
