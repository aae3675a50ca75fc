/*
 * Binds the error-message layout to typed view references. inflate builds the tree from
 * R.layout.error_message and passes its root to bind. bind collects the title, description,
 * continue button and illustration by id, and reuses the root itself as the container field. If
 * any required view is absent, bind throws a NullPointerException that names the missing id.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.shared.R;

public final class ErrorMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ConstraintLayout errorMessageContainer;

  @NonNull
  public final MaterialButton errorMessageContinue;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ImageView illustrationError;

  private ErrorMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorDescription, @NonNull ConstraintLayout errorMessageContainer,
      @NonNull MaterialButton errorMessageContinue, @NonNull TextView errorTitle,
      @NonNull ImageView illustrationError) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorMessageContainer = errorMessageContainer;
    this.errorMessageContinue = errorMessageContinue;
    this.errorTitle = errorTitle;
    this.illustrationError = illustrationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout width and height are not turned into layout params
    // until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent only contributes layout params; attaching is
    // done separately so the returned view stays the layout root. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMessageBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the code after the block can name the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.error_description;
      TextView errorDescription = rootView.findViewById(id);
      if (errorDescription == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and leaves id unchanged. The
      // cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException instead of a missing-id error.
      ConstraintLayout errorMessageContainer = (ConstraintLayout) rootView;

      id = R.id.error_message_continue;
      // The generic findViewById infers MaterialButton from the variable. A view with this id of
      // another type therefore throws ClassCastException here rather than yielding null.
      MaterialButton errorMessageContinue = rootView.findViewById(id);
      if (errorMessageContinue == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.illustration_error;
      ImageView illustrationError = rootView.findViewById(id);
      if (illustrationError == null) {
        break missingId;
      }

      // errorMessageContainer and getRoot() return the same object.
      return new ErrorMessageBinding((ConstraintLayout) rootView, errorDescription,
          errorMessageContainer, errorMessageContinue, errorTitle, illustrationError);
    }
    // For example, if error_title is absent, id still holds R.id.error_title and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
