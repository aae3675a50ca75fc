/*
 * Binds one podcast episode row, an image and a title, from R.layout.item_home_podcast_episode:
 * inflate builds the tree, bind finds both children by id, and the private constructor keeps the
 * references. A missing child raises a NullPointerException naming its id.
 */
package com.renmefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.community.R;

public final class ItemHomePodcastEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemEpisodeImage;

  @NonNull
  public final TextView itemEpisodeTitle;

  private ItemHomePodcastEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemEpisodeImage, @NonNull TextView itemEpisodeTitle) {
    this.rootView = rootView;
    this.itemEpisodeImage = itemEpisodeImage;
    this.itemEpisodeTitle = itemEpisodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout params from that parent
   * without adding it to it; a container that attaches rows itself needs exactly that.
   */
  @NonNull
  public static ItemHomePodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_podcast_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePodcastEpisodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_episode_image;
      AppCompatImageView itemEpisodeImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEpisodeImage == null) {
        break missingId;
      }

      id = R.id.item_episode_title;
      // itemEpisodeTitle is typed as plain TextView; findChildViewById casts its result to the
      // declared type, so a view of an unrelated class under this id fails with ClassCastException
      // here.
      TextView itemEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEpisodeTitle == null) {
        break missingId;
      }

      return new ItemHomePodcastEpisodeBinding((ConstraintLayout) rootView, itemEpisodeImage,
          itemEpisodeTitle);
    }
    // Only the first missing id reaches this message: with the image absent, the title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
