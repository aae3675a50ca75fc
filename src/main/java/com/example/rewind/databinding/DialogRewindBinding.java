/*
 * Gives typed access to the six views of the dialog_rewind layout under a ConstraintLayout root.
 * Callers either inflate the layout or pass an existing root to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when every one is found. The first missing id
 * ends the search with a NullPointerException that names it.
 */
package com.example.rewind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.rewind.R;

public final class DialogRewindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseRewind;

  @NonNull
  public final AppCompatButton btnStartRewind;

  @NonNull
  public final AppCompatImageView imvRewindBackground;

  @NonNull
  public final AppCompatImageView imvRewindBrand;

  @NonNull
  public final AppCompatImageView imvRewindDecorativeLine;

  @NonNull
  public final AppCompatTextView txvRewindTitle;

  private DialogRewindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseRewind, @NonNull AppCompatButton btnStartRewind,
      @NonNull AppCompatImageView imvRewindBackground, @NonNull AppCompatImageView imvRewindBrand,
      @NonNull AppCompatImageView imvRewindDecorativeLine,
      @NonNull AppCompatTextView txvRewindTitle) {
    this.rootView = rootView;
    this.btnCloseRewind = btnCloseRewind;
    this.btnStartRewind = btnStartRewind;
    this.imvRewindBackground = imvRewindBackground;
    this.imvRewindBrand = imvRewindBrand;
    this.imvRewindDecorativeLine = imvRewindDecorativeLine;
    this.txvRewindTitle = txvRewindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same whether or not a
    // parent is given; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_rewind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the error path
    // below, with id still holding the view that was not found.
    missingId: {
      id = R.id.btn_close_rewind;
      // findChildViewById returns null rather than throwing when no view with this id exists under
      // rootView; a view of the wrong type instead fails the implicit cast on assignment.
      AppCompatImageView btnCloseRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRewind == null) {
        break missingId;
      }

      id = R.id.btn_start_rewind;
      AppCompatButton btnStartRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRewind == null) {
        break missingId;
      }

      id = R.id.imv_rewind_background;
      AppCompatImageView imvRewindBackground = ViewBindings.findChildViewById(rootView, id);
      if (imvRewindBackground == null) {
        break missingId;
      }

      id = R.id.imv_rewind_brand;
      AppCompatImageView imvRewindBrand = ViewBindings.findChildViewById(rootView, id);
      if (imvRewindBrand == null) {
        break missingId;
      }

      id = R.id.imv_rewind_decorative_line;
      AppCompatImageView imvRewindDecorativeLine = ViewBindings.findChildViewById(rootView, id);
      if (imvRewindDecorativeLine == null) {
        break missingId;
      }

      id = R.id.txv_rewind_title;
      AppCompatTextView txvRewindTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvRewindTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and it runs only
      // after all six lookups succeed.
      return new DialogRewindBinding((ConstraintLayout) rootView, btnCloseRewind, btnStartRewind,
          imvRewindBackground, imvRewindBrand, imvRewindDecorativeLine, txvRewindTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/imv_rewind_brand when that lookup failed, so the message shows the resource name rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
