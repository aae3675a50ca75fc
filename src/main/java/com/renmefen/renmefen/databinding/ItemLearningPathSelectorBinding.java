/*
 * Holds typed references to one learning-path choice in a selector: a ConstraintLayout root with
 * two images, a RadioButton and a name text. inflate builds the item_learning_path_selector layout
 * and passes its root to bind. bind finds the four children by id, then either returns the binding
 * or throws NullPointerException naming the first id it could not resolve.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemLearningPathSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLearningPathCheck;

  @NonNull
  public final ImageView imgLearningPathSelected;

  /**
   * The field's type is RadioButton, and findViewById's result is assigned to a RadioButton local
   * in bind, so the view with this id must be a RadioButton or a subclass of it.
   */
  @NonNull
  public final RadioButton rbLearningPath;

  @NonNull
  public final TextView txvLearningPathName;

  /**
   * Reached only from bind, once every child has been found.
   */
  private ItemLearningPathSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLearningPathCheck, @NonNull ImageView imgLearningPathSelected,
      @NonNull RadioButton rbLearningPath, @NonNull TextView txvLearningPathName) {
    this.rootView = rootView;
    this.imgLearningPathCheck = imgLearningPathCheck;
    this.imgLearningPathSelected = imgLearningPathSelected;
    this.rbLearningPath = rbLearningPath;
    this.txvLearningPathName = txvLearningPathName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the selector item. Attachment happens by hand below
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_learning_path_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks from this block to the throw, so no partially filled binding is
    // ever returned.
    missingId: {
      id = R.id.img_learning_path_check;
      ImageView imgLearningPathCheck = rootView.findViewById(id);
      if (imgLearningPathCheck == null) {
        break missingId;
      }

      id = R.id.img_learning_path_selected;
      ImageView imgLearningPathSelected = rootView.findViewById(id);
      if (imgLearningPathSelected == null) {
        break missingId;
      }

      id = R.id.rb_learning_path;
      RadioButton rbLearningPath = rootView.findViewById(id);
      if (rbLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_learning_path_name;
      TextView txvLearningPathName = rootView.findViewById(id);
      if (txvLearningPathName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root element of item_learning_path_selector is
      // not a ConstraintLayout.
      return new ItemLearningPathSelectorBinding((ConstraintLayout) rootView, imgLearningPathCheck,
          imgLearningPathSelected, rbLearningPath, txvLearningPathName);
    }
    // The exception text uses the resource name of id, for example the package name followed by
    // :id/rb_learning_path when the radio button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
