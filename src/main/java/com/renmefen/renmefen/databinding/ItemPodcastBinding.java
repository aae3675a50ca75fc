/*
 * Holds typed references to every view of the item_podcast layout, so callers can reach them
 * without repeated lookups. Either inflate builds the view tree from R.layout.item_podcast and
 * passes its root to bind, or a caller calls bind directly on a tree it has already inflated. bind
 * resolves each child by id in a fixed order and throws as soon as one is not found. A returned
 * binding therefore has all thirteen public view fields set. layoutParentPodcast is not looked up
 * at all: it is the root itself, so it and getRoot return the same object.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemPodcastBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the given view to
   * ConstraintLayout, so a root of any other type ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImgItemPodcast;

  @NonNull
  public final ImageView imgDownloadItemPodcast;

  @NonNull
  public final ImageView imgDownloadPauseItemPodcast;

  @NonNull
  public final ImageView imgDownloadWaitingItemPodcast;

  @NonNull
  public final ImageView imgDownloadedItemPodcast;

  @NonNull
  public final ImageView imgItemPodcast;

  @NonNull
  public final ConstraintLayout itemLayoutPlayPodcast;

  /**
   * The same object as rootView. bind takes it from the cast root instead of from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutParentPodcast;

  @NonNull
  public final ProgressBar progressDownloadPodcast;

  @NonNull
  public final Spinner spinnerDownloadsOptionsPodcast;

  @NonNull
  public final TextView txvDurationItemPodcast;

  @NonNull
  public final TextView txvTitleItemPodcast;

  @NonNull
  public final View viewSeparatedItemPodcast;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImgItemPodcast, @NonNull ImageView imgDownloadItemPodcast,
      @NonNull ImageView imgDownloadPauseItemPodcast,
      @NonNull ImageView imgDownloadWaitingItemPodcast,
      @NonNull ImageView imgDownloadedItemPodcast, @NonNull ImageView imgItemPodcast,
      @NonNull ConstraintLayout itemLayoutPlayPodcast,
      @NonNull ConstraintLayout layoutParentPodcast,
      @NonNull ProgressBar progressDownloadPodcast,
      @NonNull Spinner spinnerDownloadsOptionsPodcast, @NonNull TextView txvDurationItemPodcast,
      @NonNull TextView txvTitleItemPodcast, @NonNull View viewSeparatedItemPodcast) {
    this.rootView = rootView;
    this.cardImgItemPodcast = cardImgItemPodcast;
    this.imgDownloadItemPodcast = imgDownloadItemPodcast;
    this.imgDownloadPauseItemPodcast = imgDownloadPauseItemPodcast;
    this.imgDownloadWaitingItemPodcast = imgDownloadWaitingItemPodcast;
    this.imgDownloadedItemPodcast = imgDownloadedItemPodcast;
    this.imgItemPodcast = imgItemPodcast;
    this.itemLayoutPlayPodcast = itemLayoutPlayPodcast;
    this.layoutParentPodcast = layoutParentPodcast;
    this.progressDownloadPodcast = progressDownloadPodcast;
    this.spinnerDownloadsOptionsPodcast = spinnerDownloadsOptionsPodcast;
    this.txvDurationItemPodcast = txvDurationItemPodcast;
    this.txvTitleItemPodcast = txvTitleItemPodcast;
    this.viewSeparatedItemPodcast = viewSeparatedItemPodcast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout params from, and nothing is
   * attached. The caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Here the parent only supplies layout params for
    // the root. Attaching is done by hand below so that bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_podcast, parent, false);
    // Passing true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was not found. Because the checks run in this fixed order, only the first of several missing
    // views is reported. Example: if card_img_item_podcast is found but img_download_item_podcast
    // is not, the block breaks at the second check and the message names
    // img_download_item_podcast.
    missingId: {
      id = R.id.card_img_item_podcast;
      CardView cardImgItemPodcast = rootView.findViewById(id);
      if (cardImgItemPodcast == null) {
        break missingId;
      }

      id = R.id.img_download_item_podcast;
      ImageView imgDownloadItemPodcast = rootView.findViewById(id);
      if (imgDownloadItemPodcast == null) {
        break missingId;
      }

      id = R.id.img_download_pause_item_podcast;
      ImageView imgDownloadPauseItemPodcast = rootView.findViewById(id);
      if (imgDownloadPauseItemPodcast == null) {
        break missingId;
      }

      id = R.id.img_download_waiting_item_podcast;
      ImageView imgDownloadWaitingItemPodcast = rootView.findViewById(id);
      if (imgDownloadWaitingItemPodcast == null) {
        break missingId;
      }

      id = R.id.img_downloaded_item_podcast;
      ImageView imgDownloadedItemPodcast = rootView.findViewById(id);
      if (imgDownloadedItemPodcast == null) {
        break missingId;
      }

      id = R.id.img_item_podcast;
      ImageView imgItemPodcast = rootView.findViewById(id);
      if (imgItemPodcast == null) {
        break missingId;
      }

      id = R.id.item_layout_play_podcast;
      ConstraintLayout itemLayoutPlayPodcast = rootView.findViewById(id);
      if (itemLayoutPlayPodcast == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so this step cannot break the block
      // and leaves id unchanged.
      ConstraintLayout layoutParentPodcast = (ConstraintLayout) rootView;

      id = R.id.progress_download_podcast;
      ProgressBar progressDownloadPodcast = rootView.findViewById(id);
      if (progressDownloadPodcast == null) {
        break missingId;
      }

      id = R.id.spinner_downloads_options_podcast;
      Spinner spinnerDownloadsOptionsPodcast = rootView.findViewById(id);
      if (spinnerDownloadsOptionsPodcast == null) {
        break missingId;
      }

      id = R.id.txv_duration_item_podcast;
      TextView txvDurationItemPodcast = rootView.findViewById(id);
      if (txvDurationItemPodcast == null) {
        break missingId;
      }

      id = R.id.txv_title_item_podcast;
      TextView txvTitleItemPodcast = rootView.findViewById(id);
      if (txvTitleItemPodcast == null) {
        break missingId;
      }

      id = R.id.view_separated_item_podcast;
      View viewSeparatedItemPodcast = rootView.findViewById(id);
      if (viewSeparatedItemPodcast == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root object is passed as both rootView
      // and layoutParentPodcast.
      return new ItemPodcastBinding((ConstraintLayout) rootView, cardImgItemPodcast,
          imgDownloadItemPodcast, imgDownloadPauseItemPodcast, imgDownloadWaitingItemPodcast,
          imgDownloadedItemPodcast, imgItemPodcast, itemLayoutPlayPodcast, layoutParentPodcast,
          progressDownloadPodcast, spinnerDownloadsOptionsPodcast, txvDurationItemPodcast,
          txvTitleItemPodcast, viewSeparatedItemPodcast);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/name form,
    // so the message names the missing view. It throws Resources.NotFoundException if the id has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
