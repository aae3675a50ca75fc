/*
 * Holds typed references to the views of the onboarding activity layout: the pager, its tab
 * indicators, the previous and next buttons, a progress bar and the bottom container. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind resolves the six
 * required ids in turn and either constructs the holder or throws, naming the first id it could
 * not find. The holder keeps no other state, so each new view tree needs its own binding.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.onboarding.R;

/**
 * Every field is final and set once by the private constructor, so inflate and bind are the only
 * ways to obtain an instance.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TabLayout indicators;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton previous;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull TabLayout indicators,
      @NonNull ProgressBar loading, @NonNull MaterialButton next, @NonNull ViewPager2 pager,
      @NonNull MaterialButton previous) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.indicators = indicators;
    this.loading = loading;
    this.next = next;
    this.pager = pager;
    this.previous = previous;
  }

  /**
   * Returns the exact view that bind received, typed as ConstraintLayout because bind cast it
   * before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false even when attaching is requested, so inflate returns
    // the layout root rather than the parent; a non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    // Attaching happens by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break skips the constructor and lands on the throw below with id still holding the lookup
    // that failed. For example, if R.id.indicators is absent, bottom has already been found, id
    // equals R.id.indicators, and loading, next, pager and previous are never searched.
    missingId: {
      id = R.id.bottom;
      // findViewById searches rootView and every view beneath it, so the order of these lookups
      // only decides which absent id is reported first.
      ConstraintLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.indicators;
      TabLayout indicators = rootView.findViewById(id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.previous;
      MaterialButton previous = rootView.findViewById(id);
      if (previous == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, bottom, indicators,
          loading, next, pager, previous);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
