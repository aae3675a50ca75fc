/*
 * Binds a compact live-stream player control layout with pause and play buttons, a fullscreen
 * image and a toolbar, and no seek, time or progress views. bind looks up the four children in
 * order and throws with the name of the first missing id. Both inflate overloads end in bind, so
 * every instance has all four references set.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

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

  /**
   * The constructor is private, so it is reachable only through bind after all four lookups
   * succeed.
   */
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
    // With no parent, the root stays detached and the caller must add it to a container to show
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBtnsExoPlayerLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so only on request, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_btns_exo_player_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBtnsExoPlayerLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The pause and play ids come from another package's R class, the other two from this
      // module's. The lookup order decides which id is reported when several are missing.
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

      id = R.id.img_full_screen_live;
      ImageView imgFullScreenLive = rootView.findViewById(id);
      if (imgFullScreenLive == null) {
        break missingId;
      }

      id = R.id.toolbar_player_live;
      Toolbar toolbarPlayerLive = rootView.findViewById(id);
      if (toolbarPlayerLive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException.
      return new CustomBtnsExoPlayerLiveBinding((ConstraintLayout) rootView, exoPause, exoPlay,
          imgFullScreenLive, toolbarPlayerLive);
    }
    // This is reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
