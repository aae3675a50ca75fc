/*
 * Wraps a small dialog layout whose LinearLayout root holds one button and one text view, and
 * returns them as typed fields. Callers either inflate or pass an existing root to bind. bind
 * looks up the button first and then the text, throwing with the name of the first one not found.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCustomAlertDialog;

  @NonNull
  public final TextView txvCustomAlertDialog;

  /**
   * The constructor is private, so every instance has passed bind's two null checks.
   */
  private CustomAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCustomAlertDialog, @NonNull TextView txvCustomAlertDialog) {
    this.rootView = rootView;
    this.btnCustomAlertDialog = btnCustomAlertDialog;
    this.txvCustomAlertDialog = txvCustomAlertDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. It receives the root through addView below
    // when attachToParent is true, and a null parent in that case fails there.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_custom_alert_dialog;
      MaterialButton btnCustomAlertDialog = rootView.findViewById(id);
      if (btnCustomAlertDialog == null) {
        break missingId;
      }

      id = R.id.txv_custom_alert_dialog;
      TextView txvCustomAlertDialog = rootView.findViewById(id);
      if (txvCustomAlertDialog == null) {
        break missingId;
      }

      // A LinearLayout root is required. A different root type fails this cast with
      // ClassCastException after both children were found.
      return new CustomAlertDialogBinding((LinearLayout) rootView, btnCustomAlertDialog,
          txvCustomAlertDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
