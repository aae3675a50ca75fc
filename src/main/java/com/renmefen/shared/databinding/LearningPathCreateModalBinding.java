/*
 * Binds the learning_path_create_modal tree, whose ConstraintLayout root holds a create button, a
 * description and a title text, a close icon, a progress bar, a text input layout for the path
 * name and a toolbar. The inflate overloads build the tree and always end in bind. bind checks all
 * seven children by id before it casts the root, so every field of a returned binding is non-null.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.shared.R;

/**
 * View binding for layout {@code learning_path_create_modal}.
 */
public final class LearningPathCreateModalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootParameters;

  @NonNull
  public final Button create;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ProgressBar loading;

  /**
   * The Material wrapper is bound, not the text field inside it; reach the typed name through this
   * layout.
   */
  @NonNull
  public final TextInputLayout namePath;

  @NonNull
  public final TextView title;

  /**
   * Found by id as a child, so this ConstraintLayout is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private LearningPathCreateModalBinding(@NonNull ConstraintLayout rootParameters,
      @NonNull Button create, @NonNull TextView description, @NonNull ImageView iconClose,
      @NonNull ProgressBar loading, @NonNull TextInputLayout namePath, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootParameters = rootParameters;
    this.create = create;
    this.description = description;
    this.iconClose = iconClose;
    this.loading = loading;
    this.namePath = namePath;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootParameters;
  }

  @NonNull
  public static LearningPathCreateModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningPathCreateModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching waits for addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.learning_path_create_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningPathCreateModalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups run from create to toolbar in this order, so only the first missing view in that
      // order is named.
      id = R.id.create;
      Button create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name_path;
      TextInputLayout namePath = ViewBindings.findChildViewById(rootView, id);
      if (namePath == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a wrong root type fails here
      // and not before a missing child is reported.
      return new LearningPathCreateModalBinding((ConstraintLayout) rootView, create, description,
          iconClose, loading, namePath, title, toolbar);
    }
    // Example: a root lacking only icon_close gives a message naming that id, since id was last
    // set to R.id.icon_close before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
