/*
 * Inflates the walkthrough layout, or takes an existing root, and keeps typed references to its
 * sign-up button, logo, tab strip and pager so callers skip repeated view lookups. Both inflate
 * overloads end in bind. bind resolves each required child under the root and throws if any is
 * absent, so a returned instance always has all four references set.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.renmefen.renmefen.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final and
 * set once.
 */
public final class ActivityWalkthroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWalkthroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignUp, @NonNull ImageView imgLogo, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.imgLogo = imgLogo;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent still supplies
    // layout parameters, and attaching happens below only when requested. Passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkthroughBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_sign_up;
      MaterialButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The tab strip id is read from a different package's R class than the other three lookups,
      // so renaming it in the layout means updating that class reference too.
      id = com.renmefen.study.R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all four children were found.
      return new ActivityWalkthroughBinding((ConstraintLayout) rootView, btnSignUp, imgLogo,
          tabLayout, viewPager);
    }
    // This is reached only by a break, so id still holds the lookup that failed. getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
