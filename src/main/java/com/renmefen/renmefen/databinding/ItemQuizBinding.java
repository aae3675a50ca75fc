/*
 * Binds the item_quiz layout: a ConstraintLayout root with an icon ImageView and a plain View.
 * inflate creates the tree and passes its root to bind. bind finds both children by id and either
 * returns a binding with both set or throws, naming the missing one.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIconQuiz;

  /**
   * Typed as a plain View, so any view class may carry this id, but callers get only View methods
   * without a cast.
   */
  @NonNull
  public final View viewDividerMaterial;

  private ItemQuizBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIconQuiz,
      @NonNull View viewDividerMaterial) {
    this.rootView = rootView;
    this.imgIconQuiz = imgIconQuiz;
    this.viewDividerMaterial = viewDividerMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView when requested, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icon is checked first, then view_divider_material. Whichever of the two is absent first
    // in that order is the one reported.
    missingId: {
      id = R.id.img_icon_quiz;
      ImageView imgIconQuiz = rootView.findViewById(id);
      if (imgIconQuiz == null) {
        break missingId;
      }

      id = R.id.view_divider_material;
      View viewDividerMaterial = rootView.findViewById(id);
      if (viewDividerMaterial == null) {
        break missingId;
      }

      return new ItemQuizBinding((ConstraintLayout) rootView, imgIconQuiz, viewDividerMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
