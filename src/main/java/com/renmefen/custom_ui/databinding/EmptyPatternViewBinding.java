/*
 * Binds the empty_pattern_view layout, giving typed access to its title, message, image and action
 * button. Callers can inflate it, which creates the views and then binds them, or they can pass an
 * already inflated root to bind. Both paths end in bind's id lookups and the private constructor.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.custom_ui.R;

public final class EmptyPatternViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnActionEmptyState;

  @NonNull
  public final ImageView emptyPatternImage;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateTitle;

  /**
   * Only bind calls this, after it has checked each argument for null.
   */
  private EmptyPatternViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnActionEmptyState, @NonNull ImageView emptyPatternImage,
      @NonNull TextView emptyStateMessage, @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.btnActionEmptyState = btnActionEmptyState;
    this.emptyPatternImage = emptyPatternImage;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyPatternViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyPatternViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own root view. When
    // attachToParent is true, that root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.empty_pattern_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyPatternViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, and id is updated first so the failing id survives the break.
      id = R.id.btn_action_empty_state;
      MaterialButton btnActionEmptyState = rootView.findViewById(id);
      if (btnActionEmptyState == null) {
        break missingId;
      }

      id = R.id.empty_pattern_image;
      ImageView emptyPatternImage = rootView.findViewById(id);
      if (emptyPatternImage == null) {
        break missingId;
      }

      id = R.id.empty_state_message;
      TextView emptyStateMessage = rootView.findViewById(id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = rootView.findViewById(id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups have succeeded.
      return new EmptyPatternViewBinding((ConstraintLayout) rootView, btnActionEmptyState,
          emptyPatternImage, emptyStateMessage, emptyStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown after the first missing view; the message ends with the resource name for id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
