/*
 * Binds the single text field of the input_dialog_add_learning_path layout. inflate parses the
 * layout and hands its root to bind, which casts it to ConstraintLayout and looks up
 * edt_name_learning_path. A missing field raises a NullPointerException naming its id, so a
 * returned binding always has a non-null edit text.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.renmefen.renmefen.R;

public final class InputDialogAddLearningPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference, so callers read the field from here instead of searching the dialog
   * view again.
   */
  @NonNull
  public final TextInputEditText edtNameLearningPath;

  private InputDialogAddLearningPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtNameLearningPath) {
    this.rootView = rootView;
    this.edtNameLearningPath = edtNameLearningPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogAddLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogAddLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog_add_learning_path, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogAddLearningPathBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.edt_name_learning_path;
      TextInputEditText edtNameLearningPath = rootView.findViewById(id);
      if (edtNameLearningPath == null) {
        break missingId;
      }

      // The cast makes a root of any other class throw ClassCastException, even though the field
      // was found.
      return new InputDialogAddLearningPathBinding((ConstraintLayout) rootView, edtNameLearningPath
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
