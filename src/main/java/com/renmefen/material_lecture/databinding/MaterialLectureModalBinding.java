/*
 * Binds the material_lecture_modal layout's views to typed fields so callers can reach them
 * without looking them up by id. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up ten required views in a fixed order. The first view it cannot find stops the lookup with a
 * NullPointerException naming that view's resource. Otherwise it wraps them all in one instance
 * whose fields never change.
 */
package com.renmefen.material_lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.material_lecture.R;

public final class MaterialLectureModalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type throws ClassCastException once all ten children
   * are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backward;

  @NonNull
  public final AppCompatTextView courseTitleMaterial;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final AppCompatImageView iconClose;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final AppCompatTextView materialLectureTitle;

  @NonNull
  public final NestedScrollView nestedScrollMaterialLecture;

  @NonNull
  public final WebView webViewMaterialLecture;

  @NonNull
  public final ConstraintLayout wrapperButtons;

  private MaterialLectureModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backward, @NonNull AppCompatTextView courseTitleMaterial,
      @NonNull View divider, @NonNull AppCompatImageView forward,
      @NonNull AppCompatImageView iconClose, @NonNull ContentLoadingProgressBar loading,
      @NonNull AppCompatTextView materialLectureTitle,
      @NonNull NestedScrollView nestedScrollMaterialLecture, @NonNull WebView webViewMaterialLecture,
      @NonNull ConstraintLayout wrapperButtons) {
    this.rootView = rootView;
    this.backward = backward;
    this.courseTitleMaterial = courseTitleMaterial;
    this.divider = divider;
    this.forward = forward;
    this.iconClose = iconClose;
    this.loading = loading;
    this.materialLectureTitle = materialLectureTitle;
    this.nestedScrollMaterialLecture = nestedScrollMaterialLecture;
    this.webViewMaterialLecture = webViewMaterialLecture;
    this.wrapperButtons = wrapperButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialLectureModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the layout's root are dropped and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialLectureModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, so the parent still supplies
    // layout params, then adds the root by hand; a true flag needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.material_lecture_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required view throws here even though
    // its root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static MaterialLectureModalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both backward and forward are
      // missing, id still holds R.id.backward when the block breaks, so the message names
      // backward.
      id = R.id.backward;
      AppCompatImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.course_title_material;
      AppCompatTextView courseTitleMaterial = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleMaterial == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.icon_close;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.material_lecture_title;
      AppCompatTextView materialLectureTitle = ViewBindings.findChildViewById(rootView, id);
      if (materialLectureTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_material_lecture;
      NestedScrollView nestedScrollMaterialLecture = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollMaterialLecture == null) {
        break missingId;
      }

      id = R.id.web_view_material_lecture;
      WebView webViewMaterialLecture = ViewBindings.findChildViewById(rootView, id);
      if (webViewMaterialLecture == null) {
        break missingId;
      }

      id = R.id.wrapper_buttons;
      ConstraintLayout wrapperButtons = ViewBindings.findChildViewById(rootView, id);
      if (wrapperButtons == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null, which keeps the @NonNull promise on
      // every field.
      return new MaterialLectureModalBinding((ConstraintLayout) rootView, backward,
          courseTitleMaterial, divider, forward, iconClose, loading, materialLectureTitle,
          nestedScrollMaterialLecture, webViewMaterialLecture, wrapperButtons);
    }
    // getResourceName turns the stored int into its package:type/entry name, so the message names
    // the missing layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
