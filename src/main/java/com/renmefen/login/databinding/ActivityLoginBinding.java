/*
 * Turns the activity_login layout into one object that holds typed references to its
 * ConstraintLayout root and sixteen child views. Among them are the email and password inputs, the
 * login, sign-up, Facebook and Twitter buttons, a progress bar and a toolbar. inflate creates the
 * view tree and hands its root to bind. bind resolves every child by ID and passes them all to the
 * private constructor, or throws naming the first ID that is absent. All fields are final and
 * checked non-null before construction, so callers can use them without null checks.
 */
package com.renmefen.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final MaterialButton facebook;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView labelDescriptionLogin;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final MaterialButton signUp;

  @NonNull
  public final TextView textAuxiliar;

  @NonNull
  public final TextView titleLogin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton twitter;

  @NonNull
  public final LinearLayout wrapperBtnLogin;

  @NonNull
  public final LinearLayout wrapperSignUp;

  @NonNull
  public final LinearLayout wrapperTitle;

  /**
   * Reached only from bind, after all sixteen lookups succeeded. The argument order must match the
   * order bind passes them in, since several parameters share a type and a swap would still
   * compile.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout circleIcon, @NonNull TextInputLayout email,
      @NonNull MaterialButton facebook, @NonNull TextView forgotPassword,
      @NonNull TextView labelDescriptionLogin, @NonNull ProgressBar loading,
      @NonNull MaterialButton login, @NonNull TextInputLayout password,
      @NonNull MaterialButton signUp, @NonNull TextView textAuxiliar, @NonNull TextView titleLogin,
      @NonNull Toolbar toolbar, @NonNull MaterialButton twitter,
      @NonNull LinearLayout wrapperBtnLogin, @NonNull LinearLayout wrapperSignUp,
      @NonNull LinearLayout wrapperTitle) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.email = email;
    this.facebook = facebook;
    this.forgotPassword = forgotPassword;
    this.labelDescriptionLogin = labelDescriptionLogin;
    this.loading = loading;
    this.login = login;
    this.password = password;
    this.signUp = signUp;
    this.textAuxiliar = textAuxiliar;
    this.titleLogin = titleLogin;
    this.toolbar = toolbar;
    this.twitter = twitter;
    this.wrapperBtnLogin = wrapperBtnLogin;
    this.wrapperSignUp = wrapperSignUp;
    this.wrapperTitle = wrapperTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the layout's root element are not turned into
    // layout parameters, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root, which bind
    // expects. The parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every exit from this labelled block by break means a lookup returned null, and id then still
    // holds that lookup's ID. Reaching the return inside the block skips the throw below.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so if both email and password are
      // absent only email is reported.
      id = R.id.circle_icon;
      // findViewById searches the root and its descendants. Each cast throws ClassCastException if
      // a view with this ID exists but is of another class.
      LinearLayout circleIcon = (LinearLayout) rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = (TextInputLayout) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      MaterialButton facebook = (MaterialButton) rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = (TextView) rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.label_description_login;
      TextView labelDescriptionLogin = (TextView) rootView.findViewById(id);
      if (labelDescriptionLogin == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      MaterialButton login = (MaterialButton) rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = (TextInputLayout) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sign_up;
      MaterialButton signUp = (MaterialButton) rootView.findViewById(id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.text_auxiliar;
      TextView textAuxiliar = (TextView) rootView.findViewById(id);
      if (textAuxiliar == null) {
        break missingId;
      }

      id = R.id.title_login;
      TextView titleLogin = (TextView) rootView.findViewById(id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twitter;
      MaterialButton twitter = (MaterialButton) rootView.findViewById(id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.wrapper_btn_login;
      LinearLayout wrapperBtnLogin = (LinearLayout) rootView.findViewById(id);
      if (wrapperBtnLogin == null) {
        break missingId;
      }

      id = R.id.wrapper_sign_up;
      LinearLayout wrapperSignUp = (LinearLayout) rootView.findViewById(id);
      if (wrapperSignUp == null) {
        break missingId;
      }

      id = R.id.wrapper_title;
      LinearLayout wrapperTitle = (LinearLayout) rootView.findViewById(id);
      if (wrapperTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, circleIcon, email, facebook,
          forgotPassword, labelDescriptionLogin, loading, login, password, signUp, textAuxiliar,
          titleLogin, toolbar, twitter, wrapperBtnLogin, wrapperSignUp, wrapperTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, which includes the
    // package, type and entry name. In the example above, the message ends with the name of the
    // email ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
