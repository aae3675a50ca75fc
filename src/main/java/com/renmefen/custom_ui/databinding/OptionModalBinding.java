/*
 * Gives typed access to the option picker modal layout: a close image, a title, a RecyclerView for
 * the options and a divider. inflate builds the tree from R.layout.option_modal and hands it to
 * bind. bind resolves all four children by id in a fixed order and returns a binding only when
 * every one is found. The list's adapter and contents are not set here and are left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.custom_ui.R;

public final class OptionModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final TextView modalTitle;

  @NonNull
  public final RecyclerView optionList;

  /**
   * Typed as a plain View because only its presence and position in the layout are exposed, with
   * no specialised widget API.
   */
  @NonNull
  public final View viewDividerMaterial;

  private OptionModalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBottomSheet,
      @NonNull TextView modalTitle, @NonNull RecyclerView optionList,
      @NonNull View viewDividerMaterial) {
    this.rootView = rootView;
    this.closeBottomSheet = closeBottomSheet;
    this.modalTitle = modalTitle;
    this.optionList = optionList;
    this.viewDividerMaterial = viewDividerMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The modal's own root is returned because attachToRoot is false. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.option_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionModalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Checked in the order closeBottomSheet, modal_title, option_list, view_divider_material. The
    // first null ends the block, so later ids are never looked up.
    missingId: {
      id = R.id.closeBottomSheet;
      ImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.view_divider_material;
      View viewDividerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerMaterial == null) {
        break missingId;
      }

      // All four children exist here; the root must still be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new OptionModalBinding((ConstraintLayout) rootView, closeBottomSheet, modalTitle,
          optionList, viewDividerMaterial);
    }
    // Example: if option_list is missing, id holds R.id.option_list and the message reports it,
    // even if the divider is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
