/*
 * Binds the item_profile layout: a RelativeLayout root with an image and a title. bind uses the
 * root itself as clItemLearningPath, looks up the image and title by id, and throws with the name
 * of the first one not found. inflate builds the tree from the layout and delegates to bind, so
 * both entry points enforce the same checks.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout clItemLearningPath;

  @NonNull
  public final ImageView imgItemProfile;

  @NonNull
  public final TextView txvItemTitle;

  private ItemProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clItemLearningPath, @NonNull ImageView imgItemProfile,
      @NonNull TextView txvItemTitle) {
    this.rootView = rootView;
    this.clItemLearningPath = clItemLearningPath;
    this.imgItemProfile = imgItemProfile;
    this.txvItemTitle = txvItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root. The parent only lends layout params, and
    // attaching through addView needs it to be non-null.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast cannot break the block, so id is first assigned at the image lookup below. A
      // root that is not a RelativeLayout throws ClassCastException here, before any view is
      // searched.
      RelativeLayout clItemLearningPath = (RelativeLayout) rootView;

      id = R.id.img_item_profile;
      ImageView imgItemProfile = rootView.findViewById(id);
      if (imgItemProfile == null) {
        break missingId;
      }

      id = R.id.txv_item_title;
      TextView txvItemTitle = rootView.findViewById(id);
      if (txvItemTitle == null) {
        break missingId;
      }

      return new ItemProfileBinding((RelativeLayout) rootView, clItemLearningPath, imgItemProfile,
          txvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
