/*
 * Holds the RecyclerView of countries in the country code modal layout. bind finds it by id after
 * inflate has built the tree, and throws if the layout lacks it.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmefen.onboarding.R;

/**
 * Binds the onboarding_country_code_modal layout (view binding for the ids it declares).
 */
public final class OnboardingCountryCodeModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countries;

  private OnboardingCountryCodeModalBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView countries) {
    this.rootView = rootView;
    this.countries = countries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCountryCodeModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCountryCodeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is unattached so the root gets layout params from parent without being added
    // twice. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.onboarding_country_code_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCountryCodeModalBinding bind(@NonNull View rootView) {
    // Only countries is looked up. A missing view breaks out with its id, whose resource name ends
    // up in the NullPointerException.
    int id;
    missingId: {
      id = R.id.countries;
      RecyclerView countries = ViewBindings.findChildViewById(rootView, id);
      if (countries == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new OnboardingCountryCodeModalBinding((ConstraintLayout) rootView, countries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
