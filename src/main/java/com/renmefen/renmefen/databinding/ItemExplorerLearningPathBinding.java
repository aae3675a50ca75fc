/*
 * Binds the item_explorer_learning_path layout, a ConstraintLayout root with a CardView, an image
 * and a title, to typed fields. inflate creates the tree from the layout resource and passes its
 * root to bind. bind finds the three children by ID and builds the binding only when all of them
 * exist; otherwise it throws NullPointerException naming the first missing ID.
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

public final class ItemExplorerLearningPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under cv_learning_path must be a CardView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cvLearningPath;

  @NonNull
  public final ImageView imgLearningPath;

  @NonNull
  public final TextView txvTitleLearningPath;

  private ItemExplorerLearningPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLearningPath, @NonNull ImageView imgLearningPath,
      @NonNull TextView txvTitleLearningPath) {
    this.rootView = rootView;
    this.cvLearningPath = cvLearningPath;
    this.imgLearningPath = imgLearningPath;
    this.txvTitleLearningPath = txvTitleLearningPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorerLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, for a root that is not placed in any
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorerLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns this layout's root rather than the
    // parent; addView performs any requested attach.
    View root = inflater.inflate(R.layout.item_explorer_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorerLearningPathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so after a break id identifies the first view
    // that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.cv_learning_path;
      CardView cvLearningPath = rootView.findViewById(id);
      if (cvLearningPath == null) {
        break missingId;
      }

      id = R.id.img_learning_path;
      ImageView imgLearningPath = rootView.findViewById(id);
      if (imgLearningPath == null) {
        break missingId;
      }

      id = R.id.txvTitleLearningPath;
      TextView txvTitleLearningPath = rootView.findViewById(id);
      if (txvTitleLearningPath == null) {
        break missingId;
      }

      // The root's class is checked only by this cast, which runs after all three lookups succeed.
      return new ItemExplorerLearningPathBinding((ConstraintLayout) rootView, cvLearningPath,
          imgLearningPath, txvTitleLearningPath);
    }
    // For example, if only txvTitleLearningPath is absent, id holds R.id.txvTitleLearningPath and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
