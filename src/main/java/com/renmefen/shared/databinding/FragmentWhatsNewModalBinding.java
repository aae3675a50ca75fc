/*
 * Binds the "what's new" modal layout to typed references for its close controls, logo, heading,
 * feature list, error-state view and content container. inflate builds the tree from
 * R.layout.fragment_whats_new_modal and passes its root to bind. bind resolves all seven children
 * by id in a fixed order and stops at the first one that is missing. The resulting object is
 * immutable, so the references stay tied to that one inflated tree. A new inflate or bind is
 * needed for a fresh view hierarchy.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.shared.R;
import com.renmefen.shared.whatsnew.ErrorStateView;

public final class FragmentWhatsNewModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeContinue;

  @NonNull
  public final ImageView closeWhatsNewModal;

  @NonNull
  public final ErrorStateView errorStateContainer;

  @NonNull
  public final RecyclerView featureList;

  @NonNull
  public final ImageView renmefenLogo;

  @NonNull
  public final TextView whatsNew;

  @NonNull
  public final ConstraintLayout whatsNewContainer;

  private FragmentWhatsNewModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeContinue, @NonNull ImageView closeWhatsNewModal,
      @NonNull ErrorStateView errorStateContainer, @NonNull RecyclerView featureList,
      @NonNull ImageView renmefenLogo, @NonNull TextView whatsNew,
      @NonNull ConstraintLayout whatsNewContainer) {
    this.rootView = rootView;
    this.closeContinue = closeContinue;
    this.closeWhatsNewModal = closeWhatsNewModal;
    this.errorStateContainer = errorStateContainer;
    this.featureList = featureList;
    this.renmefenLogo = renmefenLogo;
    this.whatsNew = whatsNew;
    this.whatsNewContainer = whatsNewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is built with no container, so its XML layout width and
    // height get no layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the parent is used only to create matching
    // layout params. When attachToParent is true the root is added explicitly, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_new_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewModalBinding bind(@NonNull View rootView) {
    // Set before every lookup so the exception after the block reports the id whose lookup
    // returned null, not an earlier one that succeeded.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.close_continue;
      MaterialButton closeContinue = rootView.findViewById(id);
      if (closeContinue == null) {
        break missingId;
      }

      id = R.id.close_whats_new_modal;
      ImageView closeWhatsNewModal = rootView.findViewById(id);
      if (closeWhatsNewModal == null) {
        break missingId;
      }

      id = R.id.error_state_container;
      // The variable's declared type makes the generic findViewById cast to ErrorStateView. A view
      // with this id of any other class fails with ClassCastException instead of a missing-id
      // error.
      ErrorStateView errorStateContainer = rootView.findViewById(id);
      if (errorStateContainer == null) {
        break missingId;
      }

      id = R.id.feature_list;
      RecyclerView featureList = rootView.findViewById(id);
      if (featureList == null) {
        break missingId;
      }

      id = R.id.renmefen_logo;
      ImageView renmefenLogo = rootView.findViewById(id);
      if (renmefenLogo == null) {
        break missingId;
      }

      id = R.id.whats_new;
      TextView whatsNew = rootView.findViewById(id);
      if (whatsNew == null) {
        break missingId;
      }

      // whatsNewContainer is searched by id, unlike the root, which is passed separately as
      // rootView. findViewById can return the root itself if it carries this id.
      id = R.id.whats_new_container;
      ConstraintLayout whatsNewContainer = rootView.findViewById(id);
      if (whatsNewContainer == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at this point.
      return new FragmentWhatsNewModalBinding((ConstraintLayout) rootView, closeContinue,
          closeWhatsNewModal, errorStateContainer, featureList, renmefenLogo, whatsNew,
          whatsNewContainer);
    }
    // getResourceName converts the integer id into a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
