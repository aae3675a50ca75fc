/*
 * Binds the custom_controls_mini_player layout, whose only required child is a DefaultTimeBar, to
 * a typed holder. inflate creates the view tree and passes its root to bind. bind looks up
 * exo_progress and either builds the holder around the ConstraintLayout root or throws a
 * NullPointerException carrying the resource name of the missing id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.renmefen.renmefen.R;

public final class CustomControlsMiniPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private CustomControlsMiniPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent-derived layout params until the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_controls_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsMiniPlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with a ClassCastException rather than with the missing-id error.
      return new CustomControlsMiniPlayerBinding((ConstraintLayout) rootView, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
