/*
 * Turns the activity_forgot_password layout into one object that holds typed references to its
 * ConstraintLayout root and six child views. inflate builds the view tree from the layout
 * resource, may add it to a parent, and passes the root to bind. bind finds each child by ID under
 * that root. It then either calls the private constructor or throws, naming the first ID it could
 * not find. Because the constructor is private and only bind calls it, every field is set once and
 * is non-null for the life of the binding.
 */
package com.renmefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.login.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionForgotPassword;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton restorePassword;

  @NonNull
  public final TextView titleForgotPassword;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionForgotPassword, @NonNull TextInputLayout email,
      @NonNull ProgressBar loading, @NonNull MaterialButton restorePassword,
      @NonNull TextView titleForgotPassword, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.descriptionForgotPassword = descriptionForgotPassword;
    this.email = email;
    this.loading = loading;
    this.restorePassword = restorePassword;
    this.titleForgotPassword = titleForgotPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters for the
    // root. Attaching is left to the next step, so bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description_forgot_password;
      TextView descriptionForgotPassword = (TextView) rootView.findViewById(id);
      if (descriptionForgotPassword == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = (TextInputLayout) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.restore_password;
      MaterialButton restorePassword = (MaterialButton) rootView.findViewById(id);
      if (restorePassword == null) {
        break missingId;
      }

      id = R.id.title_forgot_password;
      TextView titleForgotPassword = (TextView) rootView.findViewById(id);
      if (titleForgotPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView,
          descriptionForgotPassword, email, loading, restorePassword, titleForgotPassword, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
