/*
 * Binds the R.layout.activity_main layout, whose root must be a CoordinatorLayout, to four
 * required views: a BottomNavigationView, a MiniPlayerView, a FragmentTabHost and a TextView. The
 * inflate overloads build the tree and hand its root to bind. bind looks the views up in field
 * order and builds the binding only when all four are found, so every field is non-null.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renmefen.miniplayer.MiniPlayerView;
import com.renmefen.renmefen.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final MiniPlayerView miniPlayer;

  @NonNull
  public final FragmentTabHost navHostContainer;

  @NonNull
  public final TextView txvOffline;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull MiniPlayerView miniPlayer,
      @NonNull FragmentTabHost navHostContainer, @NonNull TextView txvOffline) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.miniPlayer = miniPlayer;
    this.navHostContainer = navHostContainer;
    this.txvOffline = txvOffline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams built for a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure; for example, if bottom_nav
      // exists but mini_player does not, id ends as R.id.mini_player and nav_host_container is
      // never looked up.
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = rootView.findViewById(id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.mini_player;
      MiniPlayerView miniPlayer = rootView.findViewById(id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentTabHost navHostContainer = rootView.findViewById(id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.txv_offline;
      TextView txvOffline = rootView.findViewById(id);
      if (txvOffline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNav, miniPlayer,
          navHostContainer, txvOffline);
    }
    // Turns the failed integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
