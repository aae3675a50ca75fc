/*
 * Gives typed access to the nine views of the learning_paths_available_modal layout, whose root
 * must be a ConstraintLayout. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up each view by id in a fixed order and builds the holder only when all nine are found;
 * otherwise it throws, naming the first missing id. Every field is final and set once in the
 * private constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.shared.R;

public final class LearningPathsAvailableModalBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateNewLearningPath;

  @NonNull
  public final TextView descriptionCreateLearningPath;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imvCloseLearningPathsAvailable;

  @NonNull
  public final ContentLoadingProgressBar pbLoadingLearningPathsAvailable;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNoPaths;

  @NonNull
  public final RecyclerView userLearningPaths;

  @NonNull
  public final LinearLayout wrapperContent;

  private LearningPathsAvailableModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateNewLearningPath,
      @NonNull TextView descriptionCreateLearningPath, @NonNull View divider,
      @NonNull AppCompatImageView imvCloseLearningPathsAvailable,
      @NonNull ContentLoadingProgressBar pbLoadingLearningPathsAvailable, @NonNull TextView title,
      @NonNull TextView titleNoPaths, @NonNull RecyclerView userLearningPaths,
      @NonNull LinearLayout wrapperContent) {
    this.rootView = rootView;
    this.btnCreateNewLearningPath = btnCreateNewLearningPath;
    this.descriptionCreateLearningPath = descriptionCreateLearningPath;
    this.divider = divider;
    this.imvCloseLearningPathsAvailable = imvCloseLearningPathsAvailable;
    this.pbLoadingLearningPathsAvailable = pbLoadingLearningPathsAvailable;
    this.title = title;
    this.titleNoPaths = titleNoPaths;
    this.userLearningPaths = userLearningPaths;
    this.wrapperContent = wrapperContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningPathsAvailableModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout_ attributes, and
    // the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningPathsAvailableModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params; attachToRoot is
    // false, and any attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.learning_paths_available_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so a layout lacking a required id fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static LearningPathsAvailableModalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both description_create_learning_path and title are
      // missing, the error names only description_create_learning_path, because it is checked
      // first.
      id = R.id.btn_create_new_learning_path;
      MaterialButton btnCreateNewLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewLearningPath == null) {
        break missingId;
      }

      id = R.id.description_create_learning_path;
      TextView descriptionCreateLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCreateLearningPath == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_close_learning_paths_available;
      AppCompatImageView imvCloseLearningPathsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (imvCloseLearningPathsAvailable == null) {
        break missingId;
      }

      id = R.id.pb_loading_learning_paths_available;
      ContentLoadingProgressBar pbLoadingLearningPathsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingLearningPathsAvailable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_no_paths;
      TextView titleNoPaths = ViewBindings.findChildViewById(rootView, id);
      if (titleNoPaths == null) {
        break missingId;
      }

      id = R.id.user_learning_paths;
      RecyclerView userLearningPaths = ViewBindings.findChildViewById(rootView, id);
      if (userLearningPaths == null) {
        break missingId;
      }

      id = R.id.wrapper_content;
      LinearLayout wrapperContent = ViewBindings.findChildViewById(rootView, id);
      if (wrapperContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast needs the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LearningPathsAvailableModalBinding((ConstraintLayout) rootView,
          btnCreateNewLearningPath, descriptionCreateLearningPath, divider,
          imvCloseLearningPathsAvailable, pbLoadingLearningPathsAvailable, title, titleNoPaths,
          userLearningPaths, wrapperContent);
    }
    // id still holds the lookup that failed, e.g. R.id.divider when that view is absent, and
    // getResourceName turns it into a name of the form package:id/divider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
