/*
 * Wraps the referrals screen layout and holds its toolbar, tab strip and frame container alongside
 * the ConstraintLayout root. inflate creates the layout and passes the root to bind, which finds
 * each of the three children by ID before calling the private constructor. If any child is
 * missing, no binding is returned.
 */
package com.renmefen.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.referrals.R;

public final class ReferralsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabsContainer;

  @NonNull
  public final Toolbar toolbarReferrals;

  private ReferralsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TabLayout tabsContainer,
      @NonNull Toolbar toolbarReferrals) {
    this.rootView = rootView;
    this.container = container;
    this.tabsContainer = tabsContainer;
    this.toolbarReferrals = toolbarReferrals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflated root stays detached until the addView
    // below. This keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.referrals_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralsActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and goes straight to the exception,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      TabLayout tabsContainer = rootView.findViewById(id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_referrals;
      Toolbar toolbarReferrals = rootView.findViewById(id);
      if (toolbarReferrals == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ReferralsActivityBinding((ConstraintLayout) rootView, container, tabsContainer,
          toolbarReferrals);
    }
    // For example, if container is found but tabs_container is missing, the message names
    // tabs_container and the toolbar is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
