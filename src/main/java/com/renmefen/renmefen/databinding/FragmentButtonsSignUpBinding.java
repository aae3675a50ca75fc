/*
 * Holds final, typed references to the views of the fragment_buttons_sign_up layout, so callers
 * reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind finds each id in a fixed order and either returns a new instance or throws,
 * naming the first missing id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentButtonsSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialButton btnTwitter;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View viewLine;

  private FragmentButtonsSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFacebook, @NonNull MaterialButton btnSignIn,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialButton btnTwitter,
      @NonNull LinearLayout linearLoading, @NonNull ProgressBar progressBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnTwitter = btnTwitter;
    this.linearLoading = linearLoading;
    this.progressBar = progressBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentButtonsSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentButtonsSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added below only when asked; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_buttons_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentButtonsSignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing, and id is set first so
      // the failing one survives the break.
      id = R.id.btn_facebook;
      MaterialButton btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      MaterialButton btnTwitter = rootView.findViewById(id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.linear_loading;
      LinearLayout linearLoading = rootView.findViewById(id);
      if (linearLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new FragmentButtonsSignUpBinding((ConstraintLayout) rootView, btnFacebook, btnSignIn,
          btnSignUp, btnTwitter, linearLoading, progressBar, viewLine);
    }
    // Converts the saved id into its resource name for the message; the exception type is
    // NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
