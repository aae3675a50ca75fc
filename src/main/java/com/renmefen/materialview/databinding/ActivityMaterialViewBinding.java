/*
 * Binds the activity_material_view layout, whose root is a ConstraintLayout holding a ViewPager2,
 * a TabLayout and a player view, so callers can reach all three through final fields. inflate
 * builds the tree and passes the root to bind. bind finds each view by ID, throws on the first one
 * missing, and otherwise calls the private constructor.
 */
package com.renmefen.materialview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.materialview.R;
import com.renmefen.player.RenmefenPlayerView;

/**
 * Binds the views of activity_material_view, including a RenmefenPlayerView, to typed fields that
 * are non-null once bind returns.
 */
public final class ActivityMaterialViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 playerSections;

  @NonNull
  public final TabLayout playerTabs;

  @NonNull
  public final RenmefenPlayerView playerViewMaterial;

  private ActivityMaterialViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 playerSections, @NonNull TabLayout playerTabs,
      @NonNull RenmefenPlayerView playerViewMaterial) {
    this.rootView = rootView;
    this.playerSections = playerSections;
    this.playerTabs = playerTabs;
    this.playerViewMaterial = playerViewMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root; the parent, if any, only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_material_view, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // If player_sections is missing, the block is left with id still equal to
      // R.id.player_sections, and the throw below names that ID. The tabs and player view are then
      // never looked up.
      id = R.id.player_sections;
      ViewPager2 playerSections = (ViewPager2) rootView.findViewById(id);
      if (playerSections == null) {
        break missingId;
      }

      id = R.id.player_tabs;
      TabLayout playerTabs = (TabLayout) rootView.findViewById(id);
      if (playerTabs == null) {
        break missingId;
      }

      id = R.id.player_view_material;
      // Throws ClassCastException if the view with this ID is not a RenmefenPlayerView.
      RenmefenPlayerView playerViewMaterial = (RenmefenPlayerView) rootView.findViewById(id);
      if (playerViewMaterial == null) {
        break missingId;
      }

      return new ActivityMaterialViewBinding((ConstraintLayout) rootView, playerSections, playerTabs,
          playerViewMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
