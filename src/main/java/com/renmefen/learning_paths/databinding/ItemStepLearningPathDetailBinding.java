/*
 * Holds references to the step row of the learning path detail list: a ConstraintLayout root with
 * an icon and a name text. inflate builds the tree, and bind finds the two children by id in order
 * and throws with the first missing id's name. A returned holder always has both.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.learning_paths.R;

public final class ItemStepLearningPathDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconStep;

  @NonNull
  public final TextView nameStep;

  private ItemStepLearningPathDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconStep, @NonNull TextView nameStep) {
    this.rootView = rootView;
    this.iconStep = iconStep;
    this.nameStep = nameStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root rather than the parent.
    View root = inflater.inflate(R.layout.item_step_learning_path_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepLearningPathDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_step;
      // If iconStep is missing, the break leaves id at R.id.icon_step and the name lookup never
      // runs.
      ImageView iconStep = rootView.findViewById(id);
      if (iconStep == null) {
        break missingId;
      }

      id = R.id.name_step;
      TextView nameStep = rootView.findViewById(id);
      if (nameStep == null) {
        break missingId;
      }

      return new ItemStepLearningPathDetailBinding((ConstraintLayout) rootView, iconStep, nameStep);
    }
    // getResourceName renders the id as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
