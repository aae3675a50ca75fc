/*
 * Binds the views of the empty_state_conf layout: an error message, a loading indicator and a
 * retry button. The root doubles as the containerEmptyState field. bind resolves the three
 * children by id in order and throws a NullPointerException naming the first one missing; the
 * inflate overloads simply build the tree and pass it to bind.
 */
package com.renmefen.conf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.conf.R;

public final class EmptyStateConfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: it is the root view itself, so it and getRoot refer to the same object.
   */
  @NonNull
  public final ConstraintLayout containerEmptyState;

  @NonNull
  public final TextView errorMessageConf;

  @NonNull
  public final ProgressBar loadingTalks;

  @NonNull
  public final MaterialButton tryAgain;

  private EmptyStateConfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerEmptyState, @NonNull TextView errorMessageConf,
      @NonNull ProgressBar loadingTalks, @NonNull MaterialButton tryAgain) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
    this.errorMessageConf = errorMessageConf;
    this.loadingTalks = loadingTalks;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below, so passing a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.empty_state_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateConfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup and cannot break, so id is always assigned before any
      // break reaches the throw.
      ConstraintLayout containerEmptyState = (ConstraintLayout) rootView;

      id = R.id.error_message_conf;
      TextView errorMessageConf = rootView.findViewById(id);
      if (errorMessageConf == null) {
        break missingId;
      }

      id = R.id.loading_talks;
      ProgressBar loadingTalks = rootView.findViewById(id);
      if (loadingTalks == null) {
        break missingId;
      }

      id = R.id.try_again;
      MaterialButton tryAgain = rootView.findViewById(id);
      if (tryAgain == null) {
        break missingId;
      }

      return new EmptyStateConfBinding((ConstraintLayout) rootView, containerEmptyState,
          errorMessageConf, loadingTalks, tryAgain);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
