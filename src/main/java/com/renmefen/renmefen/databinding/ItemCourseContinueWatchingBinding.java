/*
 * Binds the item_course_continue_watching layout, whose root is a CardView holding one image and
 * one text view. inflate builds the tree and passes its root to bind. bind checks both ids before
 * calling the private constructor. getRoot returns the CardView.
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
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemCourseContinueWatchingBinding implements ViewBinding {
  /**
   * Typed as CardView, not ConstraintLayout, so the bind cast and getRoot's return type both
   * depend on the layout's root being a card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgItemCourseContinueLearning;

  @NonNull
  public final TextView txvItemCourseContinueLearning;

  private ItemCourseContinueWatchingBinding(@NonNull CardView rootView,
      @NonNull ImageView imgItemCourseContinueLearning,
      @NonNull TextView txvItemCourseContinueLearning) {
    this.rootView = rootView;
    this.imgItemCourseContinueLearning = imgItemCourseContinueLearning;
    this.txvItemCourseContinueLearning = txvItemCourseContinueLearning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only supplies layout params unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_continue_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCourseContinueWatchingBinding.bind(root);
  }

  @NonNull
  public static ItemCourseContinueWatchingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item_course_continue_learning;
      ImageView imgItemCourseContinueLearning = rootView.findViewById(id);
      if (imgItemCourseContinueLearning == null) {
        break missingId;
      }

      id = R.id.txv_item_course_continue_learning;
      TextView txvItemCourseContinueLearning = rootView.findViewById(id);
      if (txvItemCourseContinueLearning == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast throws ClassCastException if the root view
      // is not a CardView.
      return new ItemCourseContinueWatchingBinding((CardView) rootView,
          imgItemCourseContinueLearning, txvItemCourseContinueLearning);
    }
    // Reached only when one of the two lookups returned null; id then holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
