/*
 * Binds the six views of material_error_view, which, unlike the other bindings here, is inflated
 * straight into a parent the caller supplies. The only inflate overload requires that parent,
 * attaches the layout's content to it, and then runs bind on the parent itself, so the parent
 * becomes the binding's root. bind checks each id in order and throws, naming the first one
 * missing.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class MaterialErrorViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view the caller handed to bind or inflate, not a
   * root this layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnBackMaterialError;

  @NonNull
  public final AppCompatImageView btnMaterialErrorNext;

  @NonNull
  public final AppCompatImageView btnMaterialErrorPrevious;

  @NonNull
  public final AppCompatButton btnMaterialSendLink;

  @NonNull
  public final AppCompatTextView txvMaterialErrorDescription;

  @NonNull
  public final AppCompatTextView txvMaterialErrorTitle;

  private MaterialErrorViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView btnBackMaterialError,
      @NonNull AppCompatImageView btnMaterialErrorNext,
      @NonNull AppCompatImageView btnMaterialErrorPrevious,
      @NonNull AppCompatButton btnMaterialSendLink,
      @NonNull AppCompatTextView txvMaterialErrorDescription,
      @NonNull AppCompatTextView txvMaterialErrorTitle) {
    this.rootView = rootView;
    this.btnBackMaterialError = btnBackMaterialError;
    this.btnMaterialErrorNext = btnMaterialErrorNext;
    this.btnMaterialErrorPrevious = btnMaterialErrorPrevious;
    this.btnMaterialSendLink = btnMaterialSendLink;
    this.txvMaterialErrorDescription = txvMaterialErrorDescription;
    this.txvMaterialErrorTitle = txvMaterialErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation alone does not stop a null argument from being
    // passed; the inflation below needs a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views under parent;
    // the returned view is not used.
    inflater.inflate(R.layout.material_error_view, parent);
    // Binding from parent means getRoot returns the same ViewGroup the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static MaterialErrorViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error below.
    int id;
    missingId: {
      // If btn_back_material_error is absent, id keeps this value and the exception names it
      // without trying the other five lookups.
      id = R.id.btn_back_material_error;
      AppCompatImageView btnBackMaterialError = ViewBindings.findChildViewById(rootView, id);
      if (btnBackMaterialError == null) {
        break missingId;
      }

      id = R.id.btn_material_error_next;
      AppCompatImageView btnMaterialErrorNext = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterialErrorNext == null) {
        break missingId;
      }

      id = R.id.btn_material_error_previous;
      AppCompatImageView btnMaterialErrorPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterialErrorPrevious == null) {
        break missingId;
      }

      id = R.id.btn_material_send_link;
      AppCompatButton btnMaterialSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnMaterialSendLink == null) {
        break missingId;
      }

      id = R.id.txv_material_error_description;
      AppCompatTextView txvMaterialErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvMaterialErrorDescription == null) {
        break missingId;
      }

      id = R.id.txv_material_error_title;
      AppCompatTextView txvMaterialErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvMaterialErrorTitle == null) {
        break missingId;
      }

      // No cast is needed, since the root is kept as a plain View.
      return new MaterialErrorViewBinding(rootView, btnBackMaterialError, btnMaterialErrorNext,
          btnMaterialErrorPrevious, btnMaterialSendLink, txvMaterialErrorDescription,
          txvMaterialErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
