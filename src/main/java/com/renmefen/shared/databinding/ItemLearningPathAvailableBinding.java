/*
 * Binds the item_learning_path_available layout: the inflate overloads build the view tree and
 * pass it to bind. bind looks up the close icon and the name text inside the tree and wraps them,
 * together with the ConstraintLayout root, in one immutable holder. A holder is returned only when
 * every required child is found, so no field is ever null; a missing child or a wrong root type
 * ends in an exception instead.
 */
package com.renmefen.shared.databinding;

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

import com.renmefen.shared.R;

public final class ItemLearningPathAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvCloseLearningPathsAvailable;

  @NonNull
  public final TextView learningPathName;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout optionRoot;

  private ItemLearningPathAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvCloseLearningPathsAvailable,
      @NonNull TextView learningPathName, @NonNull ConstraintLayout optionRoot) {
    this.rootView = rootView;
    this.imvCloseLearningPathsAvailable = imvCloseLearningPathsAvailable;
    this.learningPathName = learningPathName;
    this.optionRoot = optionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the view is added
    // by hand below, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_learning_path_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_close_learning_paths_available;
      AppCompatImageView imvCloseLearningPathsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseLearningPathsAvailable == null) {
        break missingId;
      }

      id = R.id.learning_path_name;
      TextView learningPathName = ViewBindings.findChildViewById(rootView, id);
      if (learningPathName == null) {
        break missingId;
      }

      // The root cast runs only after both lookups, so a missing child is reported before a wrong
      // root class would raise ClassCastException.
      ConstraintLayout optionRoot = (ConstraintLayout) rootView;

      return new ItemLearningPathAvailableBinding((ConstraintLayout) rootView,
          imvCloseLearningPathsAvailable, learningPathName, optionRoot);
    }
    // id still holds the constant set just before the break, so a missing name text yields a
    // message ending in id/learning_path_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
