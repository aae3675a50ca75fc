/*
 * Binds the view tree of R.layout.activity_podcast_player, whose root is a RelativeLayout, to
 * eleven final fields. These cover an image card, a PlayerControlView, six image views, a button
 * row and two text views. The two inflate overloads create the tree and pass its root to bind.
 * bind looks up all eleven IDs in a fixed order and constructs the binding only if none is
 * missing; the first absent ID stops the lookups and becomes a NullPointerException naming that
 * resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.renmefen.renmefen.R;

/**
 * Every field is final, and because construction goes only through bind, each holds a view that
 * was found under the root.
 */
public final class ActivityPodcastPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewImagePodcast;

  /**
   * Typed as the ExoPlayer PlayerControlView, so the view under this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final PlayerControlView exoProgressPodcast;

  @NonNull
  public final ImageView imgClosePlayerPodcast;

  @NonNull
  public final ImageView imgPlayerBackForward;

  @NonNull
  public final ImageView imgPlayerForward;

  @NonNull
  public final ImageView imgPlayerPodcastPause;

  @NonNull
  public final ImageView imgPlayerPodcastPlay;

  @NonNull
  public final ImageView imgPodcast;

  @NonNull
  public final LinearLayout linearLayoutBtnPodcast;

  @NonNull
  public final TextView txvTitlePodcast;

  @NonNull
  public final TextView txvVelocityPodcast;

  /**
   * Private; the argument order matches the order in which bind finds the views.
   */
  private ActivityPodcastPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewImagePodcast, @NonNull PlayerControlView exoProgressPodcast,
      @NonNull ImageView imgClosePlayerPodcast, @NonNull ImageView imgPlayerBackForward,
      @NonNull ImageView imgPlayerForward, @NonNull ImageView imgPlayerPodcastPause,
      @NonNull ImageView imgPlayerPodcastPlay, @NonNull ImageView imgPodcast,
      @NonNull LinearLayout linearLayoutBtnPodcast, @NonNull TextView txvTitlePodcast,
      @NonNull TextView txvVelocityPodcast) {
    this.rootView = rootView;
    this.cardViewImagePodcast = cardViewImagePodcast;
    this.exoProgressPodcast = exoProgressPodcast;
    this.imgClosePlayerPodcast = imgClosePlayerPodcast;
    this.imgPlayerBackForward = imgPlayerBackForward;
    this.imgPlayerForward = imgPlayerForward;
    this.imgPlayerPodcastPause = imgPlayerPodcastPause;
    this.imgPlayerPodcastPlay = imgPlayerPodcastPlay;
    this.imgPodcast = imgPodcast;
    this.linearLayoutBtnPodcast = linearLayoutBtnPodcast;
    this.txvTitlePodcast = txvTitlePodcast;
    this.txvVelocityPodcast = txvVelocityPodcast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.activity_podcast_player, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding is
    // attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. The first lookup that returns null ends the block, leaving id at
    // that view's ID.
    missingId: {
      id = R.id.cardView_image_podcast;
      CardView cardViewImagePodcast = rootView.findViewById(id);
      if (cardViewImagePodcast == null) {
        break missingId;
      }

      id = R.id.exo_progress_podcast;
      // The lookup's result is cast to PlayerControlView on assignment, so a differently typed
      // view with this ID throws ClassCastException rather than breaking to the missing-ID path.
      PlayerControlView exoProgressPodcast = rootView.findViewById(id);
      if (exoProgressPodcast == null) {
        break missingId;
      }

      id = R.id.img_close_player_podcast;
      ImageView imgClosePlayerPodcast = rootView.findViewById(id);
      if (imgClosePlayerPodcast == null) {
        break missingId;
      }

      id = R.id.img_player_back_forward;
      ImageView imgPlayerBackForward = rootView.findViewById(id);
      if (imgPlayerBackForward == null) {
        break missingId;
      }

      id = R.id.img_player_forward;
      ImageView imgPlayerForward = rootView.findViewById(id);
      if (imgPlayerForward == null) {
        break missingId;
      }

      id = R.id.img_player_podcast_pause;
      ImageView imgPlayerPodcastPause = rootView.findViewById(id);
      if (imgPlayerPodcastPause == null) {
        break missingId;
      }

      id = R.id.img_player_podcast_play;
      ImageView imgPlayerPodcastPlay = rootView.findViewById(id);
      if (imgPlayerPodcastPlay == null) {
        break missingId;
      }

      id = R.id.img_podcast;
      ImageView imgPodcast = rootView.findViewById(id);
      if (imgPodcast == null) {
        break missingId;
      }

      id = R.id.linear_layout_btn_podcast;
      LinearLayout linearLayoutBtnPodcast = rootView.findViewById(id);
      if (linearLayoutBtnPodcast == null) {
        break missingId;
      }

      id = R.id.txv_title_podcast;
      TextView txvTitlePodcast = rootView.findViewById(id);
      if (txvTitlePodcast == null) {
        break missingId;
      }

      id = R.id.txv_velocity_podcast;
      TextView txvVelocityPodcast = rootView.findViewById(id);
      if (txvVelocityPodcast == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException even
      // after all eleven lookups succeed.
      return new ActivityPodcastPlayerBinding((RelativeLayout) rootView, cardViewImagePodcast,
          exoProgressPodcast, imgClosePlayerPodcast, imgPlayerBackForward, imgPlayerForward,
          imgPlayerPodcastPause, imgPlayerPodcastPlay, imgPodcast, linearLayoutBtnPodcast,
          txvTitlePodcast, txvVelocityPodcast);
    }
    // For example, if only img_podcast is absent, the first seven lookups succeed and the eighth
    // breaks with id equal to R.id.img_podcast. That ID's name goes into the message, and the
    // three later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
