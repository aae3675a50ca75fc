/*
 * Wraps the view tree inflated from R.layout.activity_note so callers reach its fourteen
 * ID-bearing child views through final fields instead of repeated lookups. Both inflate overloads
 * end in bind, which searches the root for each view and passes them all to the private
 * constructor at once. A binding object therefore exists only when every view was found. If any
 * view is absent, bind throws before constructing anything, and getRoot exposes the top-level
 * ConstraintLayout.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

/**
 * Instances never change: every field is final and set once in the constructor, and none is null
 * because bind will not construct with a missing view.
 */
public final class ActivityNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveNote;

  @NonNull
  public final ConstraintLayout constraintLayoutOptionsNote;

  @NonNull
  public final EditText edtContentNote;

  @NonNull
  public final EditText edtTitleNote;

  @NonNull
  public final ImageView imgBtnDeleteNote;

  @NonNull
  public final ImageView imgBtnPinNote;

  @NonNull
  public final ImageView imgBtnShareNote;

  @NonNull
  public final LinearLayout linearLayoutCategory;

  @NonNull
  public final LinearLayout progressBarNote;

  @NonNull
  public final Toolbar toolbarNote;

  @NonNull
  public final TextView txvCategoryTag;

  @NonNull
  public final TextView txvTitleToolbar;

  @NonNull
  public final View viewCategoryTag;

  @NonNull
  public final View viewLineBottom;

  /**
   * Private, so bind is the only way to obtain a binding; each argument it receives is a view that
   * bind actually found.
   */
  private ActivityNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveNote, @NonNull ConstraintLayout constraintLayoutOptionsNote,
      @NonNull EditText edtContentNote, @NonNull EditText edtTitleNote,
      @NonNull ImageView imgBtnDeleteNote, @NonNull ImageView imgBtnPinNote,
      @NonNull ImageView imgBtnShareNote, @NonNull LinearLayout linearLayoutCategory,
      @NonNull LinearLayout progressBarNote, @NonNull Toolbar toolbarNote,
      @NonNull TextView txvCategoryTag, @NonNull TextView txvTitleToolbar,
      @NonNull View viewCategoryTag, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.btnSaveNote = btnSaveNote;
    this.constraintLayoutOptionsNote = constraintLayoutOptionsNote;
    this.edtContentNote = edtContentNote;
    this.edtTitleNote = edtTitleNote;
    this.imgBtnDeleteNote = imgBtnDeleteNote;
    this.imgBtnPinNote = imgBtnPinNote;
    this.imgBtnShareNote = imgBtnShareNote;
    this.linearLayoutCategory = linearLayoutCategory;
    this.progressBarNote = progressBarNote;
    this.toolbarNote = toolbarNote;
    this.txvCategoryTag = txvCategoryTag;
    this.txvTitleToolbar = txvTitleToolbar;
    this.viewCategoryTag = viewCategoryTag;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived LayoutParams and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root LayoutParams suited
    // to parent, while still returning the inflated root itself rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_note, parent, false);
    // Attaching is done by hand here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block: each failed lookup breaks out with id still set to the ID just tried,
    // which skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.btn_save_note;
      // findViewById searches rootView and all its descendants; the result is cast to
      // MaterialButton on assignment, so a view of an unrelated class under this ID throws
      // ClassCastException here.
      MaterialButton btnSaveNote = rootView.findViewById(id);
      if (btnSaveNote == null) {
        break missingId;
      }

      id = R.id.constraintLayout_options_note;
      ConstraintLayout constraintLayoutOptionsNote = rootView.findViewById(id);
      if (constraintLayoutOptionsNote == null) {
        break missingId;
      }

      id = R.id.edt_content_note;
      EditText edtContentNote = rootView.findViewById(id);
      if (edtContentNote == null) {
        break missingId;
      }

      id = R.id.edt_title_note;
      EditText edtTitleNote = rootView.findViewById(id);
      if (edtTitleNote == null) {
        break missingId;
      }

      id = R.id.img_btn_delete_note;
      ImageView imgBtnDeleteNote = rootView.findViewById(id);
      if (imgBtnDeleteNote == null) {
        break missingId;
      }

      id = R.id.img_btn_pin_note;
      ImageView imgBtnPinNote = rootView.findViewById(id);
      if (imgBtnPinNote == null) {
        break missingId;
      }

      id = R.id.img_btn_share_note;
      ImageView imgBtnShareNote = rootView.findViewById(id);
      if (imgBtnShareNote == null) {
        break missingId;
      }

      id = R.id.linearLayout_Category;
      LinearLayout linearLayoutCategory = rootView.findViewById(id);
      if (linearLayoutCategory == null) {
        break missingId;
      }

      id = R.id.progress_bar_note;
      LinearLayout progressBarNote = rootView.findViewById(id);
      if (progressBarNote == null) {
        break missingId;
      }

      id = R.id.toolbar_note;
      Toolbar toolbarNote = rootView.findViewById(id);
      if (toolbarNote == null) {
        break missingId;
      }

      id = R.id.txv_category_tag;
      TextView txvCategoryTag = rootView.findViewById(id);
      if (txvCategoryTag == null) {
        break missingId;
      }

      id = R.id.txv_title_toolbar;
      TextView txvTitleToolbar = rootView.findViewById(id);
      if (txvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.view_category_tag;
      View viewCategoryTag = rootView.findViewById(id);
      if (viewCategoryTag == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every child was found.
      return new ActivityNoteBinding((ConstraintLayout) rootView, btnSaveNote,
          constraintLayoutOptionsNote, edtContentNote, edtTitleNote, imgBtnDeleteNote, imgBtnPinNote,
          imgBtnShareNote, linearLayoutCategory, progressBarNote, toolbarNote, txvCategoryTag,
          txvTitleToolbar, viewCategoryTag, viewLineBottom);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
