/*
 * Binds the item_search_title layout: inflate builds the tree, and bind finds the title text and a
 * separator view below the root. bind returns them with the ConstraintLayout root in an immutable
 * holder, or throws naming the first id it could not find.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

public final class ItemSearchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  @NonNull
  public final View viewLineSeparatorSchoolAndCourse;

  private ItemSearchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txvItemTitle, @NonNull View viewLineSeparatorSchoolAndCourse) {
    this.rootView = rootView;
    this.txvItemTitle = txvItemTitle;
    this.viewLineSeparatorSchoolAndCourse = viewLineSeparatorSchoolAndCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only lends layout params, and a true attachToParent
    // requires a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run title first, then separator; if both are absent, only txv_item_title is
    // reported.
    missingId: {
      id = R.id.txv_item_title;
      AppCompatTextView txvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line_separator_school_and_course;
      // Typed as plain View, so any widget class with this id passes the lookup.
      View viewLineSeparatorSchoolAndCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorSchoolAndCourse == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemSearchTitleBinding((ConstraintLayout) rootView, txvItemTitle,
          viewLineSeparatorSchoolAndCourse);
    }
    // Reached only through a break, so id names the failing view, e.g. a name ending in
    // id/view_line_separator_school_and_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
