/*
 * Gives typed access to the empty_state_component layout: an action button, an image, a progress
 * bar with a label, and title and description texts under a RelativeLayout root. bind checks the
 * six children in order and builds the holder only when all of them exist; otherwise it throws
 * with the resource name of the first one missing. The button's id is taken from a different R
 * class than the other five, so this class compiles only when both R classes are available.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class EmptyStateComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnActionEmptyState;

  @NonNull
  public final ImageView imgEmptyStateComponent;

  @NonNull
  public final ProgressBar progressBarConnecting;

  @NonNull
  public final TextView txvDescriptionEmptyState;

  @NonNull
  public final TextView txvLabelConnecting;

  @NonNull
  public final TextView txvTitleEmptyState;

  private EmptyStateComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnActionEmptyState, @NonNull ImageView imgEmptyStateComponent,
      @NonNull ProgressBar progressBarConnecting, @NonNull TextView txvDescriptionEmptyState,
      @NonNull TextView txvLabelConnecting, @NonNull TextView txvTitleEmptyState) {
    this.rootView = rootView;
    this.btnActionEmptyState = btnActionEmptyState;
    this.imgEmptyStateComponent = imgEmptyStateComponent;
    this.progressBarConnecting = progressBarConnecting;
    this.txvDescriptionEmptyState = txvDescriptionEmptyState;
    this.txvLabelConnecting = txvLabelConnecting;
    this.txvTitleEmptyState = txvTitleEmptyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate and attach are split so the returned view is the RelativeLayout root that bind
    // casts, not the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.empty_state_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateComponentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // This id comes from the com.renmefen.study R class, not this module's R; the view in the
      // layout must carry that id for the lookup to succeed.
      id = com.renmefen.study.R.id.btn_action_empty_state;
      // findViewById searches rootView and all its descendants, so the button may sit at any depth
      // of the layout.
      MaterialButton btnActionEmptyState = rootView.findViewById(id);
      if (btnActionEmptyState == null) {
        break missingId;
      }

      // From here on, ids come from this module's R, which the imports resolve to
      // com.renmefen.renmefen.R.
      id = R.id.img_empty_state_component;
      ImageView imgEmptyStateComponent = rootView.findViewById(id);
      if (imgEmptyStateComponent == null) {
        break missingId;
      }

      id = R.id.progress_bar_connecting;
      ProgressBar progressBarConnecting = rootView.findViewById(id);
      if (progressBarConnecting == null) {
        break missingId;
      }

      id = R.id.txv_description_empty_state;
      TextView txvDescriptionEmptyState = rootView.findViewById(id);
      if (txvDescriptionEmptyState == null) {
        break missingId;
      }

      id = R.id.txv_label_connecting;
      TextView txvLabelConnecting = rootView.findViewById(id);
      if (txvLabelConnecting == null) {
        break missingId;
      }

      id = R.id.txv_title_empty_state;
      TextView txvTitleEmptyState = rootView.findViewById(id);
      if (txvTitleEmptyState == null) {
        break missingId;
      }

      // All six locals are non-null at this point, so every @NonNull field of the holder is
      // satisfied.
      return new EmptyStateComponentBinding((RelativeLayout) rootView, btnActionEmptyState,
          imgEmptyStateComponent, progressBarConnecting, txvDescriptionEmptyState,
          txvLabelConnecting, txvTitleEmptyState);
    }
    // Only the first failing lookup is reported; once the block is left, no later children are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
