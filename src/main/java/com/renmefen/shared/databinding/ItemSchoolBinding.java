/*
 * Binds the item_school layout. The inflate overloads inflate it and pass the tree to bind, which
 * takes the ConstraintLayout root as the item container and then looks up two icons, two text
 * views and a separator. When every child is found, bind wraps them all in an immutable holder;
 * the first missing id is turned into a NullPointerException message.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.shared.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to the
 * views within them.
 */
public final class ItemSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cvSchoolItem;

  @NonNull
  public final AppCompatImageView imvAddToLearningPath;

  @NonNull
  public final AppCompatImageView imvBadgeItem;

  @NonNull
  public final AppCompatTextView txvItemDescription;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  @NonNull
  public final View viewLineSeparatorSchool;

  private ItemSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvSchoolItem,
      @NonNull AppCompatImageView imvAddToLearningPath,
      @NonNull AppCompatImageView imvBadgeItem,
      @NonNull AppCompatTextView txvItemDescription, @NonNull AppCompatTextView txvItemTitle,
      @NonNull View viewLineSeparatorSchool) {
    this.rootView = rootView;
    this.cvSchoolItem = cvSchoolItem;
    this.imvAddToLearningPath = imvAddToLearningPath;
    this.imvBadgeItem = imvBadgeItem;
    this.txvItemDescription = txvItemDescription;
    this.txvItemTitle = txvItemTitle;
    this.viewLineSeparatorSchool = viewLineSeparatorSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout params; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout cvSchoolItem = (ConstraintLayout) rootView;

      id = R.id.imv_add_to_learning_path;
      // findChildViewById searches below the root, never the root itself, which is why the
      // container above comes from a cast instead of a lookup.
      AppCompatImageView imvAddToLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (imvAddToLearningPath == null) {
        break missingId;
      }

      id = R.id.imv_badge_item;
      AppCompatImageView imvBadgeItem = ViewBindings.findChildViewById(rootView, id);
      if (imvBadgeItem == null) {
        break missingId;
      }

      id = R.id.txv_item_description;
      AppCompatTextView txvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvItemDescription == null) {
        break missingId;
      }

      id = R.id.txv_item_title;
      AppCompatTextView txvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line_separator_school;
      // Typed as plain View, so any widget class with this id satisfies the lookup.
      View viewLineSeparatorSchool = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorSchool == null) {
        break missingId;
      }

      return new ItemSchoolBinding((ConstraintLayout) rootView, cvSchoolItem, imvAddToLearningPath,
          imvBadgeItem, txvItemDescription, txvItemTitle, viewLineSeparatorSchool);
    }
    // id holds the constant set just before the break; a missing description gives a message
    // ending in id/txv_item_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
