/*
 * Binds the item_create_learning_path layout: a text label and a LinearLayout, under a
 * ConstraintLayout root. inflate builds the views and hands the root to bind. bind checks both ids
 * before calling the private constructor and throws with the missing view's name otherwise.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemCreateLearningPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txvLabelCreate;

  /**
   * A LinearLayout container, despite the icon-style id, since the lookup below assigns it to that
   * type.
   */
  @NonNull
  public final LinearLayout viewIconAdd;

  private ItemCreateLearningPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txvLabelCreate, @NonNull LinearLayout viewIconAdd) {
    this.rootView = rootView;
    this.txvLabelCreate = txvLabelCreate;
    this.viewIconAdd = viewIconAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching only happens through addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCreateLearningPathBinding.bind(root);
  }

  @NonNull
  public static ItemCreateLearningPathBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the block is left at once and view_icon_add is never searched.
      id = R.id.txv_label_create;
      TextView txvLabelCreate = rootView.findViewById(id);
      if (txvLabelCreate == null) {
        break missingId;
      }

      id = R.id.view_icon_add;
      LinearLayout viewIconAdd = rootView.findViewById(id);
      if (viewIconAdd == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemCreateLearningPathBinding((ConstraintLayout) rootView, txvLabelCreate,
          viewIconAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
