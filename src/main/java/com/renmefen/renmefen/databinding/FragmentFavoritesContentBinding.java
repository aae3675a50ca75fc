/*
 * Gives typed access to the views of R.layout.fragment_favorites_content. inflate builds the
 * layout and passes its root to bind. bind stores the root twice and looks up three children, an
 * empty-state layout, a loading layout and a RecyclerView, failing with a NullPointerException on
 * the first absent one. Fields are final and set only through the private constructor.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentFavoritesContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the same CoordinatorLayout as rootView, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutFavoritesContainer;

  @NonNull
  public final LinearLayout linearLayoutEmptyStateFavorites;

  @NonNull
  public final LinearLayout linearLayoutLoadingFavorites;

  @NonNull
  public final RecyclerView rvFavoritesItems;

  private FragmentFavoritesContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayoutFavoritesContainer,
      @NonNull LinearLayout linearLayoutEmptyStateFavorites,
      @NonNull LinearLayout linearLayoutLoadingFavorites,
      @NonNull RecyclerView rvFavoritesItems) {
    this.rootView = rootView;
    this.coordinatorLayoutFavoritesContainer = coordinatorLayoutFavoritesContainer;
    this.linearLayoutEmptyStateFavorites = linearLayoutEmptyStateFavorites;
    this.linearLayoutLoadingFavorites = linearLayoutLoadingFavorites;
    this.rvFavoritesItems = rvFavoritesItems;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; any attach happens in the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorites_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The first break leaves the block with id set to the lookup that failed, skipping the return.
    missingId: {
      // Taken from the root without a lookup, so no id is recorded for it; a root of another type
      // throws ClassCastException here.
      CoordinatorLayout coordinatorLayoutFavoritesContainer = (CoordinatorLayout) rootView;

      id = R.id.linearLayoutEmptyStateFavorites;
      LinearLayout linearLayoutEmptyStateFavorites = rootView.findViewById(R.id.linearLayoutEmptyStateFavorites);
      if (linearLayoutEmptyStateFavorites == null) {
        break missingId;
      }

      id = R.id.linearLayoutLoadingFavorites;
      LinearLayout linearLayoutLoadingFavorites = rootView.findViewById(R.id.linearLayoutLoadingFavorites);
      if (linearLayoutLoadingFavorites == null) {
        break missingId;
      }

      id = R.id.rvFavoritesItems;
      RecyclerView rvFavoritesItems = rootView.findViewById(R.id.rvFavoritesItems);
      if (rvFavoritesItems == null) {
        break missingId;
      }

      return new FragmentFavoritesContentBinding((CoordinatorLayout) rootView,
          coordinatorLayoutFavoritesContainer, linearLayoutEmptyStateFavorites,
          linearLayoutLoadingFavorites, rvFavoritesItems);
    }
    // If rvFavoritesItems is absent, both LinearLayouts were found first, and the message names
    // the resource ending in id/rvFavoritesItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
