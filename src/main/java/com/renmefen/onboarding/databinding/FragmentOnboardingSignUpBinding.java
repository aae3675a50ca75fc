/*
 * Holds final references to the fourteen views of the sign-up onboarding layout. inflate inflates
 * that layout, optionally adds it to a parent, and always finishes by calling bind on the new
 * root. bind can also wrap a hierarchy that is already inflated: it looks each child up by id in a
 * fixed order and throws a NullPointerException naming the first id that is missing. An instance
 * exists only after every lookup has succeeded, and its references are never reassigned.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.renmefen.onboarding.R;

public final class FragmentOnboardingSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoogleLogin;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final MaterialButton facebook;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView textAuxiliar;

  @NonNull
  public final TextView titleSignUp;

  @NonNull
  public final TextView tos;

  @NonNull
  public final MaterialButton twitter;

  @NonNull
  public final LinearLayout wrapperBtnCreateAccount;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after each
   * lookup returned a view.
   */
  private FragmentOnboardingSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoogleLogin, @NonNull MaterialButton btnSignUp,
      @NonNull LinearLayout circleIcon, @NonNull TextInputLayout email,
      @NonNull MaterialButton facebook, @NonNull ProgressBar loading,
      @NonNull TextInputLayout password, @NonNull TextView privacyPolicy,
      @NonNull TextView termsOfService, @NonNull TextView textAuxiliar, @NonNull TextView titleSignUp,
      @NonNull TextView tos, @NonNull MaterialButton twitter,
      @NonNull LinearLayout wrapperBtnCreateAccount) {
    this.rootView = rootView;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnSignUp = btnSignUp;
    this.circleIcon = circleIcon;
    this.email = email;
    this.facebook = facebook;
    this.loading = loading;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.textAuxiliar = textAuxiliar;
    this.titleSignUp = titleSignUp;
    this.tos = tos;
    this.twitter = twitter;
    this.wrapperBtnCreateAccount = wrapperBtnCreateAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_sign_up, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was missing.
    missingId: {
      id = R.id.btn_google_login;
      // Returns null when no descendant has this id; the root itself is not checked. A view of a
      // different class under the id throws ClassCastException on this assignment.
      MaterialButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      LinearLayout circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.facebook;
      MaterialButton facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.text_auxiliar;
      TextView textAuxiliar = ViewBindings.findChildViewById(rootView, id);
      if (textAuxiliar == null) {
        break missingId;
      }

      id = R.id.title_sign_up;
      TextView titleSignUp = ViewBindings.findChildViewById(rootView, id);
      if (titleSignUp == null) {
        break missingId;
      }

      id = R.id.tos;
      TextView tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      id = R.id.twitter;
      MaterialButton twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.wrapper_btn_create_account;
      LinearLayout wrapperBtnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBtnCreateAccount == null) {
        break missingId;
      }

      // The argument order must match the constructor; the four MaterialButton and five TextView
      // values share types, so a swapped pair would compile and bind the wrong views.
      return new FragmentOnboardingSignUpBinding((ConstraintLayout) rootView, btnGoogleLogin,
          btnSignUp, circleIcon, email, facebook, loading, password, privacyPolicy, termsOfService,
          textAuxiliar, titleSignUp, tos, twitter, wrapperBtnCreateAccount);
    }
    // For example, a missing twitter view produces a message ending in id/twitter. getResourceName
    // throws Resources.NotFoundException instead if the id has no entry in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
