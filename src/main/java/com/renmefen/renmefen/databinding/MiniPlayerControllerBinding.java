/*
 * Binds the mini_player_controller layout: a ConstraintLayout root with a nested ConstraintLayout,
 * three ImageViews, a TextView and a plain View. The inflate methods hand the root to bind. bind
 * resolves the six children by id in a fixed order and breaks out at the first one not found. Only
 * a complete set reaches the private constructor, so callers can use every field without null
 * checks.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class MiniPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id rather than taken from the root, so it can be a different object from getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPlayerMini;

  @NonNull
  public final ImageView imgCloseMiniPlayer;

  @NonNull
  public final ImageView imgPauseMiniPlayer;

  @NonNull
  public final ImageView imgPlayMiniPlayer;

  @NonNull
  public final TextView txvLiveTitle;

  /**
   * Typed as a plain View, and found through the id named view; any widget type with that id
   * matches.
   */
  @NonNull
  public final View view;

  private MiniPlayerControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPlayerMini, @NonNull ImageView imgCloseMiniPlayer,
      @NonNull ImageView imgPauseMiniPlayer, @NonNull ImageView imgPlayMiniPlayer,
      @NonNull TextView txvLiveTitle, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayoutPlayerMini = constraintLayoutPlayerMini;
    this.imgCloseMiniPlayer = imgCloseMiniPlayer;
    this.imgPauseMiniPlayer = imgPauseMiniPlayer;
    this.imgPlayMiniPlayer = imgPlayMiniPlayer;
    this.txvLiveTitle = txvLiveTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_player_controller, parent, false);
    // The inflater call above never attaches. When attachToParent is true this line attaches the
    // root, and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPlayerControllerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This lookup uses a named R.id constant. It succeeds only if a view with exactly this id
      // exists under rootView. Otherwise getResourceName below resolves the same id for the
      // intended message.
      id = R.id.constraint_layout_player_mini;
      ConstraintLayout constraintLayoutPlayerMini = rootView.findViewById(id);
      if (constraintLayoutPlayerMini == null) {
        break missingId;
      }

      // Reached only after the nested layout is found; a null result here breaks out with id set
      // to the close image's id.
      id = R.id.img_close_mini_player;
      ImageView imgCloseMiniPlayer = rootView.findViewById(id);
      if (imgCloseMiniPlayer == null) {
        break missingId;
      }

      id = R.id.img_pause_mini_player;
      ImageView imgPauseMiniPlayer = rootView.findViewById(id);
      if (imgPauseMiniPlayer == null) {
        break missingId;
      }

      // The play image is looked up after the pause image, so if both are missing, the error names
      // img_pause_mini_player.
      id = R.id.img_play_mini_player;
      ImageView imgPlayMiniPlayer = rootView.findViewById(id);
      if (imgPlayMiniPlayer == null) {
        break missingId;
      }

      id = R.id.txv_live_title;
      TextView txvLiveTitle = rootView.findViewById(id);
      if (txvLiveTitle == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so a root carrying this id would satisfy the
      // lookup.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // all six lookups succeed.
      return new MiniPlayerControllerBinding((ConstraintLayout) rootView, constraintLayoutPlayerMini,
          imgCloseMiniPlayer, imgPauseMiniPlayer, imgPlayMiniPlayer, txvLiveTitle, view);
    }
    // Runs only after a break. The message is the fixed prefix plus the resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
