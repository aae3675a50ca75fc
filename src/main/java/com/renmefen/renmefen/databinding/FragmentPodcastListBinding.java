/*
 * Inflates or binds the podcast list layout and holds typed references to sixteen views beneath
 * its CoordinatorLayout root. These cover the app bar and toolbars, the list with its progress bar
 * and empty state, and a mini-player block. That block has artwork, play, pause and open controls,
 * labels, a separator and an ExoPlayer PlayerControlView. Both inflate overloads reach bind, which
 * looks up every child by ID in alphabetical field order; it either returns a binding with all
 * sixteen set or throws, naming the first missing ID. Every field comes from a lookup, and none is
 * the root itself.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentPodcastListBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrowed CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarPodcast;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarPodcast;

  @NonNull
  public final ConstraintLayout constraintLayoutPlayerMini;

  @NonNull
  public final EmptyStateView emptyStateComponentPodcast;

  /**
   * An ExoPlayer PlayerControlView, so the view under exo_progress_podcast_mini_player must be
   * that class or a subclass.
   */
  @NonNull
  public final PlayerControlView exoProgressPodcastMiniPlayer;

  @NonNull
  public final ImageView imgOpenPlayerPodcast;

  @NonNull
  public final ImageView imgPausePlayerMini;

  @NonNull
  public final ImageView imgPlayPlayerMini;

  @NonNull
  public final ImageView imgPodcastMini;

  /**
   * Typed as CardView, not ImageView, so the lookup for img_podcast_mini_card casts to CardView.
   */
  @NonNull
  public final CardView imgPodcastMiniCard;

  @NonNull
  public final ProgressBar progressBarPodcastList;

  @NonNull
  public final RecyclerView recyclerPodcast;

  @NonNull
  public final Toolbar toolbarPodcastList;

  @NonNull
  public final TextView txvLabelPodcastMini;

  @NonNull
  public final TextView txvTitlePodcastPlayerMini;

  /**
   * Declared as plain View, so whatever widget carries view_line_separator is accepted without a
   * narrower class check.
   */
  @NonNull
  public final View viewLineSeparator;

  /**
   * Private: instances come only from bind, after all sixteen lookups succeeded, so every field is
   * non-null.
   */
  private FragmentPodcastListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarPodcast,
      @NonNull CollapsingToolbarLayout collapsingToolbarPodcast,
      @NonNull ConstraintLayout constraintLayoutPlayerMini,
      @NonNull EmptyStateView emptyStateComponentPodcast,
      @NonNull PlayerControlView exoProgressPodcastMiniPlayer,
      @NonNull ImageView imgOpenPlayerPodcast, @NonNull ImageView imgPausePlayerMini,
      @NonNull ImageView imgPlayPlayerMini, @NonNull ImageView imgPodcastMini,
      @NonNull CardView imgPodcastMiniCard, @NonNull ProgressBar progressBarPodcastList,
      @NonNull RecyclerView recyclerPodcast, @NonNull Toolbar toolbarPodcastList,
      @NonNull TextView txvLabelPodcastMini, @NonNull TextView txvTitlePodcastPlayerMini,
      @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.appbarPodcast = appbarPodcast;
    this.collapsingToolbarPodcast = collapsingToolbarPodcast;
    this.constraintLayoutPlayerMini = constraintLayoutPlayerMini;
    this.emptyStateComponentPodcast = emptyStateComponentPodcast;
    this.exoProgressPodcastMiniPlayer = exoProgressPodcastMiniPlayer;
    this.imgOpenPlayerPodcast = imgOpenPlayerPodcast;
    this.imgPausePlayerMini = imgPausePlayerMini;
    this.imgPlayPlayerMini = imgPlayPlayerMini;
    this.imgPodcastMini = imgPodcastMini;
    this.imgPodcastMiniCard = imgPodcastMiniCard;
    this.progressBarPodcastList = progressBarPodcastList;
    this.recyclerPodcast = recyclerPodcast;
    this.toolbarPodcastList = toolbarPodcastList;
    this.txvLabelPodcastMini = txvLabelPodcastMini;
    this.txvTitlePodcastPlayerMini = txvTitlePodcastPlayerMini;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the result has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root rather than
    // parent. Attaching is left to addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_podcast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is reassigned before each lookup, so break exits with the ID that failed.
    // For example, if img_pause_player_mini is absent, the first six lookups succeed and the
    // seventh returns null. The exception then names img_pause_player_mini, and the later IDs are
    // not checked.
    missingId: {
      id = R.id.appbar_podcast;
      AppBarLayout appbarPodcast = rootView.findViewById(id);
      if (appbarPodcast == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_podcast;
      CollapsingToolbarLayout collapsingToolbarPodcast = rootView.findViewById(id);
      if (collapsingToolbarPodcast == null) {
        break missingId;
      }

      id = R.id.constraint_layout_player_mini;
      ConstraintLayout constraintLayoutPlayerMini = rootView.findViewById(id);
      if (constraintLayoutPlayerMini == null) {
        break missingId;
      }

      id = R.id.empty_state_component_podcast;
      EmptyStateView emptyStateComponentPodcast = rootView.findViewById(id);
      if (emptyStateComponentPodcast == null) {
        break missingId;
      }

      id = R.id.exo_progress_podcast_mini_player;
      // findViewById infers PlayerControlView as its type argument and casts, so a different
      // widget under this ID throws ClassCastException rather than breaking out.
      PlayerControlView exoProgressPodcastMiniPlayer = rootView.findViewById(id);
      if (exoProgressPodcastMiniPlayer == null) {
        break missingId;
      }

      id = R.id.img_open_player_podcast;
      ImageView imgOpenPlayerPodcast = rootView.findViewById(id);
      if (imgOpenPlayerPodcast == null) {
        break missingId;
      }

      id = R.id.img_pause_player_mini;
      ImageView imgPausePlayerMini = rootView.findViewById(id);
      if (imgPausePlayerMini == null) {
        break missingId;
      }

      id = R.id.img_play_player_mini;
      ImageView imgPlayPlayerMini = rootView.findViewById(id);
      if (imgPlayPlayerMini == null) {
        break missingId;
      }

      id = R.id.img_podcast_mini;
      ImageView imgPodcastMini = rootView.findViewById(id);
      if (imgPodcastMini == null) {
        break missingId;
      }

      // Found by its own ID, separately from img_podcast_mini, and both must exist.
      id = R.id.img_podcast_mini_card;
      CardView imgPodcastMiniCard = rootView.findViewById(id);
      if (imgPodcastMiniCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_podcast_list;
      ProgressBar progressBarPodcastList = rootView.findViewById(id);
      if (progressBarPodcastList == null) {
        break missingId;
      }

      id = R.id.recycler_podcast;
      RecyclerView recyclerPodcast = rootView.findViewById(id);
      if (recyclerPodcast == null) {
        break missingId;
      }

      id = R.id.toolbar_podcast_list;
      Toolbar toolbarPodcastList = rootView.findViewById(id);
      if (toolbarPodcastList == null) {
        break missingId;
      }

      id = R.id.txv_label_podcast_mini;
      TextView txvLabelPodcastMini = rootView.findViewById(id);
      if (txvLabelPodcastMini == null) {
        break missingId;
      }

      id = R.id.txv_title_podcast_player_mini;
      TextView txvTitlePodcastPlayerMini = rootView.findViewById(id);
      if (txvTitlePodcastPlayerMini == null) {
        break missingId;
      }

      id = R.id.view_line_separator;
      // Last lookup; reaching the return below means all sixteen views were found.
      View viewLineSeparator = rootView.findViewById(id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout at the layout's root.
      return new FragmentPodcastListBinding((CoordinatorLayout) rootView, appbarPodcast,
          collapsingToolbarPodcast, constraintLayoutPlayerMini, emptyStateComponentPodcast,
          exoProgressPodcastMiniPlayer, imgOpenPlayerPodcast, imgPausePlayerMini,
          imgPlayPlayerMini, imgPodcastMini, imgPodcastMiniCard, progressBarPodcastList,
          recyclerPodcast, toolbarPodcastList, txvLabelPodcastMini, txvTitlePodcastPlayerMini,
          viewLineSeparator);
    }
    // Reached only by a break from the block above; the name is the package:id/entry form of the
    // last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
