/*
 * Finds the eight views of layout_media_error, namely a retry button, two images, a loading bar,
 * two touch surfaces and two text views, and keeps them as fields. The only inflate entry point
 * adds the layout's views to the caller's container and then binds that container. Because of
 * this, the binding's root is the parent and not a view from the layout. bind works on any View
 * root and throws a NullPointerException that names the first child it cannot find.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

import java.util.Objects;

/**
 * View binding for layout {@code layout_media_error}, which is inflated directly into its
 * parent.
 */
public final class LayoutMediaErrorBinding implements ViewBinding {

  /**
   * Typed as plain View, with no cast: bind stores whatever root it gets, which after inflate is
   * the caller's ViewGroup.
   */
  @NonNull
  private final View rootParameters;

  @NonNull
  public final AppCompatButton btnRewindErrorRetry;

  @NonNull
  public final AppCompatImageView imvMediaError;

  @NonNull
  public final AppCompatImageView imvRewindBrand;

  @NonNull
  public final View leftTouchableSurface;

  @NonNull
  public final ContentLoadingProgressBar pbLoadingMediaError;

  @NonNull
  public final View rightTouchableSurface;

  @NonNull
  public final AppCompatTextView txvRewindErrorMessage;

  @NonNull
  public final AppCompatTextView txvRewindErrorTitle;

  private LayoutMediaErrorBinding(@NonNull View rootParameters,
      @NonNull AppCompatButton btnRewindErrorRetry, @NonNull AppCompatImageView imvMediaError,
      @NonNull AppCompatImageView imvRewindBrand, @NonNull View leftTouchableSurface,
      @NonNull ContentLoadingProgressBar pbLoadingMediaError, @NonNull View rightTouchableSurface,
      @NonNull AppCompatTextView txvRewindErrorMessage, @NonNull AppCompatTextView txvRewindErrorTitle) {
    this.rootParameters = rootParameters;
    this.btnRewindErrorRetry = btnRewindErrorRetry;
    this.imvMediaError = imvMediaError;
    this.imvRewindBrand = imvRewindBrand;
    this.leftTouchableSurface = leftTouchableSurface;
    this.pbLoadingMediaError = pbLoadingMediaError;
    this.rightTouchableSurface = rightTouchableSurface;
    this.txvRewindErrorMessage = txvRewindErrorMessage;
    this.txvRewindErrorTitle = txvRewindErrorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootParameters;
  }

  /**
   * Unlike the ConstraintLayout bindings there is no detached overload, so every inflation needs a
   * container.
   */
  @NonNull
  public static LayoutMediaErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with message "parent" before any inflation, so a null
    // container never reaches the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent at once, so no addView
    // follows.
    inflater.inflate(R.layout.layout_media_error, parent);
    // Binding parent makes it the root, and every child lookup below searches beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutMediaErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Lookups follow field order; when several views are missing, only the retry button or
      // whichever missing view comes first is reported.
      id = R.id.btn_rewind_error_retry;
      AppCompatButton btnRewindErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRewindErrorRetry == null) {
        break missingId;
      }

      id = R.id.imv_media_error;
      AppCompatImageView imvMediaError = ViewBindings.findChildViewById(rootView, id);
      if (imvMediaError == null) {
        break missingId;
      }

      id = R.id.imv_rewind_brand;
      AppCompatImageView imvRewindBrand = ViewBindings.findChildViewById(rootView, id);
      if (imvRewindBrand == null) {
        break missingId;
      }

      id = R.id.left_touchable_surface;
      View leftTouchableSurface = ViewBindings.findChildViewById(rootView, id);
      if (leftTouchableSurface == null) {
        break missingId;
      }

      id = R.id.pbLoadingMediaError;
      ContentLoadingProgressBar pbLoadingMediaError = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingMediaError == null) {
        break missingId;
      }

      id = R.id.right_touchable_surface;
      View rightTouchableSurface = ViewBindings.findChildViewById(rootView, id);
      if (rightTouchableSurface == null) {
        break missingId;
      }

      id = R.id.txv_rewind_error_message;
      AppCompatTextView txvRewindErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvRewindErrorMessage == null) {
        break missingId;
      }

      id = R.id.txv_rewind_error_title;
      AppCompatTextView txvRewindErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvRewindErrorTitle == null) {
        break missingId;
      }

      // rootView is passed uncast, so no ClassCastException can arise here whatever View type the
      // root is.
      return new LayoutMediaErrorBinding(rootView, btnRewindErrorRetry, imvMediaError,
          imvRewindBrand, leftTouchableSurface, pbLoadingMediaError, rightTouchableSurface,
          txvRewindErrorMessage, txvRewindErrorTitle);
    }
    // id holds the last id tried, for example R.id.txv_rewind_error_title when only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
