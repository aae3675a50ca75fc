/*
 * Binds the info action modal: a ConstraintLayout root holding a MaterialButton, an
 * EmptyPatternView from this module and an ImageView. inflate builds the tree from the modal
 * layout and passes the root to bind. bind finds the three children in order and builds the
 * binding only if all of them exist. Otherwise it throws, naming the first missing id.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.custom_ui.R;

public final class RenmefenInfoActionModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnInfoActionModal;

  /**
   * This is typed as the module's own EmptyPatternView, so the layout must declare that class at
   * this id or bind throws ClassCastException.
   */
  @NonNull
  public final EmptyPatternView emptyStateInfoActionModal;

  @NonNull
  public final ImageView imvBackInfoActionModal;

  private RenmefenInfoActionModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnInfoActionModal,
      @NonNull EmptyPatternView emptyStateInfoActionModal,
      @NonNull ImageView imvBackInfoActionModal) {
    this.rootView = rootView;
    this.btnInfoActionModal = btnInfoActionModal;
    this.emptyStateInfoActionModal = emptyStateInfoActionModal;
    this.imvBackInfoActionModal = imvBackInfoActionModal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenmefenInfoActionModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenmefenInfoActionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflater only reads layout parameters from parent. Attaching is left
    // to addView, which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.renmefen_info_action_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenmefenInfoActionModalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_info_action_modal;
      MaterialButton btnInfoActionModal = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoActionModal == null) {
        break missingId;
      }

      id = R.id.empty_state_info_action_modal;
      // The lookup casts to the declared type without a check, so an id match of the wrong class
      // fails here rather than being reported as a missing view.
      EmptyPatternView emptyStateInfoActionModal = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateInfoActionModal == null) {
        break missingId;
      }

      id = R.id.imv_back_info_action_modal;
      ImageView imvBackInfoActionModal = ViewBindings.findChildViewById(rootView, id);
      if (imvBackInfoActionModal == null) {
        break missingId;
      }

      return new RenmefenInfoActionModalBinding((ConstraintLayout) rootView, btnInfoActionModal,
          emptyStateInfoActionModal, imvBackInfoActionModal);
    }
    // id holds the last id assigned. If only the ImageView is missing, the first two lookups pass
    // and the message names imv_back_info_action_modal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
