/*
 * Inflates the item_learning_path_step layout and exposes its root ConstraintLayout, an image view
 * and a text view as final fields. Both inflate overloads end in bind. bind resolves the children
 * by id and passes them to the private constructor, so a returned binding never holds a null view.
 * The root itself is also stored as constraintLayoutStep.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemLearningPathStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutStep;

  @NonNull
  public final ImageView imgLearningPathStep;

  @NonNull
  public final TextView txvLearningPathNameStep;

  private ItemLearningPathStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutStep, @NonNull ImageView imgLearningPathStep,
      @NonNull TextView txvLearningPathNameStep) {
    this.rootView = rootView;
    this.constraintLayoutStep = constraintLayoutStep;
    this.imgLearningPathStep = imgLearningPathStep;
    this.txvLearningPathNameStep = txvLearningPathNameStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root rather than the parent,
    // which bind needs. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_learning_path_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathStepBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Because id is set just before each
    // lookup, it still holds the id that failed when the throw below runs.
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout constraintLayoutStep = (ConstraintLayout) rootView;

      id = R.id.img_learning_path_step;
      ImageView imgLearningPathStep = rootView.findViewById(id);
      if (imgLearningPathStep == null) {
        break missingId;
      }

      id = R.id.txv_learning_path_name_step;
      TextView txvLearningPathNameStep = rootView.findViewById(id);
      if (txvLearningPathNameStep == null) {
        break missingId;
      }

      return new ItemLearningPathStepBinding((ConstraintLayout) rootView, constraintLayoutStep,
          imgLearningPathStep, txvLearningPathNameStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
