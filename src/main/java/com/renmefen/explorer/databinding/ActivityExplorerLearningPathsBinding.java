/*
 * Binds the activity_explorer_learning_paths layout to four typed views (a learning path list, a
 * progress bar, a search container and a toolbar) plus its root. inflate creates the tree and
 * calls bind. bind checks each id in turn and throws a NullPointerException naming the first
 * missing one, so a returned binding always has every field set.
 */
package com.renmefen.explorer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.explorer.R;

public final class ActivityExplorerLearningPathsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView learningPaths;

  @NonNull
  public final ProgressBar loading;

  /**
   * Only the TextInputLayout wrapper is bound; the inner text field comes from getEditText() on
   * it.
   */
  @NonNull
  public final TextInputLayout search;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExplorerLearningPathsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView learningPaths, @NonNull ProgressBar loading,
      @NonNull TextInputLayout search, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.learningPaths = learningPaths;
    this.loading = loading;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplorerLearningPathsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation whose root the caller must install, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplorerLearningPathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. Attachment is a separate addView
    // call, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_explorer_learning_paths, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplorerLearningPathsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // The list is looked up first, so if learning_paths is absent the block exits at once with id
    // equal to R.id.learning_paths, and loading, search and toolbar are not checked.
    missingId: {
      id = R.id.learning_paths;
      RecyclerView learningPaths = ViewBindings.findChildViewById(rootView, id);
      if (learningPaths == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityExplorerLearningPathsBinding((ConstraintLayout) rootView, learningPaths,
          loading, search, toolbar);
    }
    // The exception message carries the resource name of the single failed id in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
