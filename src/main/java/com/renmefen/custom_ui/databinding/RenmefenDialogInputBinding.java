/*
 * Binds a ConstraintLayout holding a TextInputEditText and a TextInputLayout. inflate creates the
 * tree from the dialog input layout and passes the root to bind. bind finds the edit text and then
 * the input layout by id, and throws with the resource name of the first missing id if either is
 * absent.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.custom_ui.R;

public final class RenmefenDialogInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText dialogInput;

  @NonNull
  public final TextInputLayout dialogInputLayout;

  private RenmefenDialogInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText dialogInput, @NonNull TextInputLayout dialogInputLayout) {
    this.rootView = rootView;
    this.dialogInput = dialogInput;
    this.dialogInputLayout = dialogInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent's layout parameters apply without adding
    // the view twice; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.renmefen_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenDialogInputBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_input;
      // This is searched first, so with both children missing the error names dialog_input, not
      // dialog_input_layout.
      TextInputEditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_input_layout;
      TextInputLayout dialogInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputLayout == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RenmefenDialogInputBinding((ConstraintLayout) rootView, dialogInput,
          dialogInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
