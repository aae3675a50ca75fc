/*
 * Gives typed access to the views of the interests onboarding screen: a categories list, an icon
 * container, two text labels and a progress bar. inflate turns the layout resource into a view
 * tree and passes the root to bind. bind resolves the five required ids in order and builds the
 * holder when all are present. If one is missing, it throws with that id's resource name.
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
 * Built only through inflate or bind; all fields are final after the private constructor runs.
 */
public final class FragmentOnboardingInterestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final TextView descriptionInterests;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView titleInterests;

  /**
   * Only bind calls this, after checking every view for null.
   */
  private FragmentOnboardingInterestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categories, @NonNull LinearLayout circleIcon,
      @NonNull TextView descriptionInterests, @NonNull ProgressBar loading,
      @NonNull TextView titleInterests) {
    this.rootView = rootView;
    this.categories = categories;
    this.circleIcon = circleIcon;
    this.descriptionInterests = descriptionInterests;
    this.loading = loading;
    this.titleInterests = titleInterests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; a given parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_onboarding_interests, parent, false);
    // Attaching by hand means a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingInterestsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break jumps straight to the throw with id still set to the failed lookup. For example, if
    // R.id.description_interests is absent, categories and circle_icon are found, and loading and
    // title_interests are never searched.
    missingId: {
      id = R.id.categories;
      RecyclerView categories = rootView.findViewById(id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      LinearLayout circleIcon = rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.description_interests;
      TextView descriptionInterests = rootView.findViewById(id);
      if (descriptionInterests == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_interests;
      TextView titleInterests = rootView.findViewById(id);
      if (titleInterests == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new FragmentOnboardingInterestsBinding((ConstraintLayout) rootView, categories,
          circleIcon, descriptionInterests, loading, titleInterests);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
