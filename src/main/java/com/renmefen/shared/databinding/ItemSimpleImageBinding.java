/*
 * Wraps one item_simple_image view tree and exposes its root and its four child widgets as typed
 * fields. Either inflate overload builds the tree and passes it to bind, or a caller hands an
 * existing view straight to bind. bind looks up each required child in turn and throws at the
 * first absent one, so a returned binding never holds a null field. The root and cvCourseItem are
 * the same ConstraintLayout object.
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
 * View binding for layout {@code item_simple_image}.
 */
public final class ItemSimpleImageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootParameters;

  /**
   * Not found by id: bind assigns the cast root here, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout cvCourseItem;

  @NonNull
  public final AppCompatImageView imvItemImage;

  @NonNull
  public final AppCompatTextView txvItemMessage;

  @NonNull
  public final AppCompatTextView txvItemTitle;

  @NonNull
  public final View viewLineSeparatorCourse;

  private ItemSimpleImageBinding(@NonNull ConstraintLayout rootParameters,
      @NonNull ConstraintLayout cvCourseItem, @NonNull AppCompatImageView imvItemImage,
      @NonNull AppCompatTextView txvItemMessage, @NonNull AppCompatTextView txvItemTitle,
      @NonNull View viewLineSeparatorCourse) {
    this.rootParameters = rootParameters;
    this.cvCourseItem = cvCourseItem;
    this.imvItemImage = imvItemImage;
    this.txvItemMessage = txvItemMessage;
    this.txvItemTitle = txvItemTitle;
    this.viewLineSeparatorCourse = viewLineSeparatorCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootParameters;
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree stays detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so attaching happens only through addView below; a non-null parent
    // still lets the inflater build layout params that suit it. attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_simple_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a ConstraintLayout.
      ConstraintLayout cvCourseItem = (ConstraintLayout) rootView;

      id = R.id.imv_item_image;
      AppCompatImageView imvItemImage = ViewBindings.findChildViewById(rootView, id);
      if (imvItemImage == null) {
        break missingId;
      }

      id = R.id.txv_item_message;
      AppCompatTextView txvItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (txvItemMessage == null) {
        break missingId;
      }

      id = R.id.txv_item_title;
      AppCompatTextView txvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvItemTitle == null) {
        break missingId;
      }

      id = R.id.view_line_separator_course;
      View viewLineSeparatorCourse = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorCourse == null) {
        break missingId;
      }

      return new ItemSimpleImageBinding((ConstraintLayout) rootView, cvCourseItem, imvItemImage,
          txvItemMessage, txvItemTitle, viewLineSeparatorCourse);
    }
    // Example: if only txv_item_title is absent, id still holds R.id.txv_item_title here, and the
    // message ends with that entry in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
