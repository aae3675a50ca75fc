/*
 * Binds the item_course layout: a card holding a thumbnail, a tag label and a title. inflate
 * creates the views and passes the root to bind. bind requires all four ids before calling the
 * private constructor. Any view that is not found raises an exception naming its resource id, so
 * no instance is ever partly filled.
 */
package com.renmefen.renmefen.databinding;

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

import com.renmefen.renmefen.R;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card found by id under the root; the root itself is a ConstraintLayout.
   */
  @NonNull
  public final CardView cardViewItemExplorer;

  @NonNull
  public final ImageView imgThumbnailItemExplorer;

  @NonNull
  public final TextView txvTagItemExplorer;

  @NonNull
  public final TextView txvTitleItemExplorer;

  private ItemCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewItemExplorer, @NonNull ImageView imgThumbnailItemExplorer,
      @NonNull TextView txvTagItemExplorer, @NonNull TextView txvTitleItemExplorer) {
    this.rootView = rootView;
    this.cardViewItemExplorer = cardViewItemExplorer;
    this.imgThumbnailItemExplorer = imgThumbnailItemExplorer;
    this.txvTagItemExplorer = txvTagItemExplorer;
    this.txvTitleItemExplorer = txvTitleItemExplorer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only on request. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCourseBinding.bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order, and each null check leaves the block with id still
      // naming that view.
      id = R.id.cardView_item_explorer;
      CardView cardViewItemExplorer = rootView.findViewById(id);
      if (cardViewItemExplorer == null) {
        break missingId;
      }

      id = R.id.img_thumbnail_item_explorer;
      ImageView imgThumbnailItemExplorer = rootView.findViewById(id);
      if (imgThumbnailItemExplorer == null) {
        break missingId;
      }

      id = R.id.txv_tag_item_explorer;
      TextView txvTagItemExplorer = rootView.findViewById(id);
      if (txvTagItemExplorer == null) {
        break missingId;
      }

      id = R.id.txv_title_item_explorer;
      TextView txvTitleItemExplorer = rootView.findViewById(id);
      if (txvTitleItemExplorer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root class would throw
      // ClassCastException here.
      return new ItemCourseBinding((ConstraintLayout) rootView, cardViewItemExplorer,
          imgThumbnailItemExplorer, txvTagItemExplorer, txvTitleItemExplorer);
    }
    // Turns the failing integer id into its package:type/entry name so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
