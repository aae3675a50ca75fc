/*
 * Binds the activity_sign_in layout by looking up its MaterialButtons, EditTexts, TextViews, a
 * LinearLayout, a ProgressBar, a Toolbar and two plain views by resource ID, keeping each as a
 * final field. Lookups run in a fixed order inside bind and stop at the first ID that finds
 * nothing, whose name then becomes the message of a NullPointerException. Both inflate overloads
 * funnel into bind, and getRoot hands back the RelativeLayout passed to it.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

/**
 * Private construction means every instance comes from bind, so none of the seventeen public
 * fields is ever null.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It must be a RelativeLayout, or bind's final cast
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnShowPassword;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialButton btnTwitter;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbarSignIn;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailError;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPasswordError;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Assigns fields in the same order bind looked them up; no checks happen here.
   */
  private ActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFacebook, @NonNull MaterialButton btnForgotPassword,
      @NonNull MaterialButton btnShowPassword, @NonNull MaterialButton btnSignIn,
      @NonNull MaterialButton btnSignUp, @NonNull MaterialButton btnTwitter,
      @NonNull EditText edtEmail, @NonNull EditText edtPassword,
      @NonNull LinearLayout linearLoading, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbarSignIn, @NonNull TextView txtEmail, @NonNull TextView txtEmailError,
      @NonNull TextView txtPassword, @NonNull TextView txtPasswordError, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnForgotPassword = btnForgotPassword;
    this.btnShowPassword = btnShowPassword;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.btnTwitter = btnTwitter;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.linearLoading = linearLoading;
    this.progressBar = progressBar;
    this.toolbarSignIn = toolbarSignIn;
    this.txtEmail = txtEmail;
    this.txtEmailError = txtEmailError;
    this.txtPassword = txtPassword;
    this.txtPasswordError = txtPasswordError;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation with no parent, in which the root's layout_ attributes are
   * dropped.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. When it is false, parent may be null and
   * is used only for layout parameters.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Otherwise the inflater would return
    // the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // Adding to the parent before bind means that a missing view throws only after the parent
    // already holds the new tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated by other means. The lookup covers rootView and all its descendants.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a break leaves this block it identifies
    // exactly the view that was missing.
    missingId: {
      id = R.id.btn_facebook;
      MaterialButton btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      MaterialButton btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_show_password;
      MaterialButton btnShowPassword = rootView.findViewById(id);
      if (btnShowPassword == null) {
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

      id = R.id.edt_email;
      // The generic findViewById result is cast to EditText on assignment, so a view of another
      // class with this ID throws ClassCastException instead of being reported as missing.
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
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

      id = R.id.toolbar_sign_in;
      Toolbar toolbarSignIn = rootView.findViewById(id);
      if (toolbarSignIn == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_error;
      TextView txtEmailError = rootView.findViewById(id);
      if (txtEmailError == null) {
        break missingId;
      }

      id = R.id.txt_password;
      TextView txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txt_password_error;
      TextView txtPasswordError = rootView.findViewById(id);
      if (txtPasswordError == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups returned views; the cast to RelativeLayout is the
      // last check.
      return new ActivitySignInBinding((RelativeLayout) rootView, btnFacebook, btnForgotPassword,
          btnShowPassword, btnSignIn, btnSignUp, btnTwitter, edtEmail, edtPassword, linearLoading,
          progressBar, toolbarSignIn, txtEmail, txtEmailError, txtPassword, txtPasswordError,
          viewLine, viewLine2);
    }
    // Example: if every lookup up to txt_email_error succeeds and txt_password finds nothing, id
    // equals R.id.txt_password, and getResourceName yields its full package:type/name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
