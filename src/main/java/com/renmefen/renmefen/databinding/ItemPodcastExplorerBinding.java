/*
 * Gives typed access to the image and title views of the item_podcast_explorer layout, whose root
 * must be a LinearLayout. inflate creates the tree from that layout and passes its root to bind.
 * bind can also be called on a tree inflated elsewhere. bind finds both children by id and throws
 * if either is absent, so a returned binding never holds a null view.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemPodcastExplorerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemPodcastExplorer;

  @NonNull
  public final TextView txvTitleItemPodcastExplorer;

  private ItemPodcastExplorerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgItemPodcastExplorer, @NonNull TextView txvTitleItemPodcastExplorer) {
    this.rootView = rootView;
    this.imgItemPodcastExplorer = imgItemPodcastExplorer;
    this.txvTitleItemPodcastExplorer = txvTitleItemPodcastExplorer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPodcastExplorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastExplorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. A given parent
    // only supplies layout params. When attachToParent is true, addView attaches the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastExplorerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the image is missing, the title is never looked up and the message names
    // img_item_podcast_explorer.
    missingId: {
      id = R.id.img_item_podcast_explorer;
      ImageView imgItemPodcastExplorer = rootView.findViewById(id);
      if (imgItemPodcastExplorer == null) {
        break missingId;
      }

      id = R.id.txv_title_item_podcast_explorer;
      TextView txvTitleItemPodcastExplorer = rootView.findViewById(id);
      if (txvTitleItemPodcastExplorer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemPodcastExplorerBinding((LinearLayout) rootView, imgItemPodcastExplorer,
          txvTitleItemPodcastExplorer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
