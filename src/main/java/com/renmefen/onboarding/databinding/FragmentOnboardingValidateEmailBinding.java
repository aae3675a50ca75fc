/*
 * Holds final references to the views of the email-validation onboarding layout. inflate inflates
 * that layout, optionally attaches it to a parent, and then hands the new root to bind. bind finds
 * thirteen children by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The fourteenth reference, validateFragmentContainer, is the root itself and is
 * obtained by a cast rather than a lookup. An instance exists only once all lookups have
 * succeeded.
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

public final class FragmentOnboardingValidateEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton changeRegion;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final LinearLayout containerLogin;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final MaterialButton goHere;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView signUpDisclaimer;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView titleCreateAccount;

  @NonNull
  public final TextView tos;

  /**
   * Refers to the same object as rootView, since bind takes it from the root by a cast. Changes
   * made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout validateFragmentContainer;

  @NonNull
  public final LinearLayout wrapperBtnContinue;

  /**
   * Private, so instances come only from bind, after each required view has been found.
   */
  private FragmentOnboardingValidateEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton changeRegion,
      @NonNull LinearLayout circleIcon, @NonNull LinearLayout containerLogin,
      @NonNull TextInputLayout email, @NonNull MaterialButton goHere, @NonNull ProgressBar loading,
      @NonNull TextView privacyPolicy, @NonNull TextView signUpDisclaimer,
      @NonNull TextView termsOfService, @NonNull TextView titleCreateAccount, @NonNull TextView tos,
      @NonNull ConstraintLayout validateFragmentContainer,
      @NonNull LinearLayout wrapperBtnContinue) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.changeRegion = changeRegion;
    this.circleIcon = circleIcon;
    this.containerLogin = containerLogin;
    this.email = email;
    this.goHere = goHere;
    this.loading = loading;
    this.privacyPolicy = privacyPolicy;
    this.signUpDisclaimer = signUpDisclaimer;
    this.termsOfService = termsOfService;
    this.titleCreateAccount = titleCreateAccount;
    this.tos = tos;
    this.validateFragmentContainer = validateFragmentContainer;
    this.wrapperBtnContinue = wrapperBtnContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingValidateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingValidateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; any attaching is done
    // below, and bind always sees that root.
    View root = inflater.inflate(R.layout.fragment_onboarding_validate_email, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingValidateEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it identifies the first missing view.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.changeRegion;
      MaterialButton changeRegion = ViewBindings.findChildViewById(rootView, id);
      if (changeRegion == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      LinearLayout circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.container_login;
      LinearLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.go_here;
      MaterialButton goHere = ViewBindings.findChildViewById(rootView, id);
      if (goHere == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.sign_up_disclaimer;
      TextView signUpDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (signUpDisclaimer == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.title_create_account;
      TextView titleCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleCreateAccount == null) {
        break missingId;
      }

      id = R.id.tos;
      TextView tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, because findChildViewById never matches the
      // root view itself. No null check is needed, and id is left unchanged here.
      ConstraintLayout validateFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.wrapper_btn_continue;
      LinearLayout wrapperBtnContinue = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBtnContinue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, so it fills both the rootView and
      // validateFragmentContainer parameters. The argument order must match the constructor's
      // order of same-typed parameters.
      return new FragmentOnboardingValidateEmailBinding((ConstraintLayout) rootView, btnContinue,
          changeRegion, circleIcon, containerLogin, email, goHere, loading, privacyPolicy,
          signUpDisclaimer, termsOfService, titleCreateAccount, tos, validateFragmentContainer,
          wrapperBtnContinue);
    }
    // For example, a missing go_here view produces a message ending in id/go_here. An id absent
    // from the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
