/*
 * Gives typed access to the views of the schools onboarding screen: a schools list, an icon
 * container, two text labels and a progress bar. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind checks the five required ids in sequence and
 * constructs the holder only when every one resolves. Otherwise it throws, naming the first id
 * that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.onboarding.R;

/**
 * The private constructor leaves inflate and bind as the ways in; the fields never change
 * afterwards.
 */
public final class FragmentOnboardingSchoolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final TextView descriptionInterestsSchools;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView schools;

  @NonNull
  public final TextView titleInterestsSchools;

  /**
   * Called solely by bind once all five views have passed their null checks.
   */
  private FragmentOnboardingSchoolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout circleIcon, @NonNull TextView descriptionInterestsSchools,
      @NonNull ProgressBar loading, @NonNull RecyclerView schools,
      @NonNull TextView titleInterestsSchools) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.descriptionInterestsSchools = descriptionInterestsSchools;
    this.loading = loading;
    this.schools = schools;
    this.titleInterestsSchools = titleInterestsSchools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the returned view is the layout root, which bind
    // searches and casts.
    View root = inflater.inflate(R.layout.fragment_onboarding_schools, parent, false);
    // addView is called directly on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingSchoolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // On a null result, break skips the constructor and reaches the throw with id naming that
    // lookup. For example, if R.id.schools is missing, circle_icon, description_interests_schools
    // and loading are found, and title_interests_schools is never searched.
    missingId: {
      id = R.id.circle_icon;
      LinearLayout circleIcon = rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.description_interests_schools;
      TextView descriptionInterestsSchools = rootView.findViewById(id);
      if (descriptionInterestsSchools == null) {
        break missingId;
      }

      // R.id.loading also appears in other holders here, but this search stays within this
      // rootView, so views from other layouts are never picked up.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.schools;
      RecyclerView schools = rootView.findViewById(id);
      if (schools == null) {
        break missingId;
      }

      id = R.id.title_interests_schools;
      TextView titleInterestsSchools = rootView.findViewById(id);
      if (titleInterestsSchools == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOnboardingSchoolsBinding((ConstraintLayout) rootView, circleIcon,
          descriptionInterestsSchools, loading, schools, titleInterestsSchools);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
