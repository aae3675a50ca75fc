/*
 * Holds typed references to the views of the item_last_material_viewed layout: a ConstraintLayout
 * root with a card, two text views and two image views. Both inflate overloads inflate the layout
 * and pass the root to bind. Callers with an already inflated view call bind directly. bind finds
 * each child by id and calls the private constructor only after every lookup succeeds, so any
 * instance has all five views, and its fields stay fixed afterwards.
 */
package com.renmefen.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.study.R;

public final class ItemLastMaterialViewedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewThumbnail;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final ImageView options;

  @NonNull
  public final ImageView thumbnailLastMaterialViewed;

  /**
   * Private so that bind is the only way to build an instance; bind has already checked every
   * argument for null.
   */
  private ItemLastMaterialViewedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewThumbnail, @NonNull TextView courseTitle,
      @NonNull TextView materialTitle, @NonNull ImageView options,
      @NonNull ImageView thumbnailLastMaterialViewed) {
    this.rootView = rootView;
    this.cardViewThumbnail = cardViewThumbnail;
    this.courseTitle = courseTitle;
    this.materialTitle = materialTitle;
    this.options = options;
    this.thumbnailLastMaterialViewed = thumbnailLastMaterialViewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastMaterialViewedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastMaterialViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the item rather than the parent; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_last_material_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastMaterialViewedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.card_view_thumbnail;
      // findViewById returns a plain View, so this cast throws ClassCastException if the layout
      // puts another widget type under this id.
      CardView cardViewThumbnail = (CardView) rootView.findViewById(id);
      if (cardViewThumbnail == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = (TextView) rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.material_title;
      TextView materialTitle = (TextView) rootView.findViewById(id);
      if (materialTitle == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = (ImageView) rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.thumbnail_last_material_viewed;
      ImageView thumbnailLastMaterialViewed = (ImageView) rootView.findViewById(id);
      if (thumbnailLastMaterialViewed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout as well, so binding a view whose root is another type
      // fails here.
      return new ItemLastMaterialViewedBinding((ConstraintLayout) rootView, cardViewThumbnail,
          courseTitle, materialTitle, options, thumbnailLastMaterialViewed);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, a
    // missing course_title leaves id at R.id.course_title, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
