/*
 * Wraps the bottom_sheet_error layout, exposing its root ConstraintLayout plus a MaterialButton,
 * an image and two text views as final fields. Both inflate overloads end in bind. bind checks for
 * each of the four views by id and returns a holder only if all exist; otherwise it throws, naming
 * the first missing id. The fields are set once in the private constructor, so a holder exists
 * only for a complete view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.shared.R;

public final class BottomSheetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAcceptDialog;

  @NonNull
  public final ImageView imageviewMainDialog;

  @NonNull
  public final TextView txvDescriptionDialog;

  @NonNull
  public final TextView txvTitleDialog;

  private BottomSheetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcceptDialog, @NonNull ImageView imageviewMainDialog,
      @NonNull TextView txvDescriptionDialog, @NonNull TextView txvTitleDialog) {
    this.rootView = rootView;
    this.btnAcceptDialog = btnAcceptDialog;
    this.imageviewMainDialog = imageviewMainDialog;
    this.txvDescriptionDialog = txvDescriptionDialog;
    this.txvTitleDialog = txvTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters, and attaching is left to the
    // explicit addView below, so root is always the inflated layout itself.
    View root = inflater.inflate(R.layout.bottom_sheet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run button, image, description, title; if both the image and the title were absent,
    // only the image's name would reach the message because the first failure breaks out.
    missingId: {
      id = R.id.btn_accept_dialog;
      MaterialButton btnAcceptDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDialog == null) {
        break missingId;
      }

      id = R.id.imageview_main_dialog;
      ImageView imageviewMainDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMainDialog == null) {
        break missingId;
      }

      id = R.id.txv_description_dialog;
      TextView txvDescriptionDialog = ViewBindings.findChildViewById(rootView, id);
      if (txvDescriptionDialog == null) {
        break missingId;
      }

      id = R.id.txv_title_dialog;
      TextView txvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new BottomSheetErrorBinding((ConstraintLayout) rootView, btnAcceptDialog,
          imageviewMainDialog, txvDescriptionDialog, txvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
