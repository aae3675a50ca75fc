/*
 * Binds the learning_path_create_modal layout to typed fields. The layout is a ConstraintLayout
 * root with a create button, a description and title, a close icon, a loading bar, a Material text
 * input wrapper and a nested toolbar container. Either inflate overload inflates the layout and
 * calls bind. bind resolves seven ids in order and builds the immutable binding only if every view
 * exists. It attaches no listeners and sets no text.
 */
package com.renmefen.study.databinding;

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

import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.study.R;

public final class LearningPathCreateModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button create;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ProgressBar loading;

  /**
   * A TextInputLayout wraps the edit field rather than being the field; typed text is read through
   * its getEditText() result.
   */
  @NonNull
  public final TextInputLayout namePath;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout inside the root; it is not the object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Reached only from bind, so all seven references have been null-checked.
   */
  private LearningPathCreateModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button create, @NonNull TextView description, @NonNull ImageView iconClose,
      @NonNull ProgressBar loading, @NonNull TextInputLayout namePath, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static LearningPathCreateModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningPathCreateModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be handed to bind, then adds it below if asked; a
    // true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.learning_path_create_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningPathCreateModalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.create;
      Button create = (Button) rootView.findViewById(id);
      if (create == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.name_path;
      // The cast throws ClassCastException if this id is not a TextInputLayout in the layout.
      TextInputLayout namePath = (TextInputLayout) rootView.findViewById(id);
      if (namePath == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new LearningPathCreateModalBinding((ConstraintLayout) rootView, create, description,
          iconClose, loading, namePath, title, toolbar);
    }
    // id holds the lookup that failed; for example, a missing toolbar leaves R.id.toolbar, the
    // last id checked, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
