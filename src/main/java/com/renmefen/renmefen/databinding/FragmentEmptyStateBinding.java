/*
 * Holds the two child views of the fragment_empty_state layout, an ImageView and an androidx
 * Toolbar, under its ConstraintLayout root. inflate creates the layout and passes it to bind,
 * which looks up both children by id and builds the instance through the private constructor. bind
 * throws a NullPointerException that names the first id not found.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackgroundEmptyState;

  @NonNull
  public final Toolbar toolbarEmptyStateOfflineMode;

  private FragmentEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackgroundEmptyState,
      @NonNull Toolbar toolbarEmptyStateOfflineMode) {
    this.rootView = rootView;
    this.imgBackgroundEmptyState = imgBackgroundEmptyState;
    this.toolbarEmptyStateOfflineMode = toolbarEmptyStateOfflineMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty_state, parent, false);
    // Added by hand because the inflate above never attaches; a null parent with this flag true
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_background_empty_state;
      ImageView imgBackgroundEmptyState = rootView.findViewById(id);
      if (imgBackgroundEmptyState == null) {
        break missingId;
      }

      id = R.id.toolbar_empty_state_offline_mode;
      // The assignment casts to the androidx.appcompat Toolbar, so a view with this id of another
      // Toolbar class throws ClassCastException rather than breaking to the missing-id path.
      Toolbar toolbarEmptyStateOfflineMode = rootView.findViewById(id);
      if (toolbarEmptyStateOfflineMode == null) {
        break missingId;
      }

      return new FragmentEmptyStateBinding((ConstraintLayout) rootView, imgBackgroundEmptyState,
          toolbarEmptyStateOfflineMode);
    }
    // id still holds the last id tried, which is the one not found, so its name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
