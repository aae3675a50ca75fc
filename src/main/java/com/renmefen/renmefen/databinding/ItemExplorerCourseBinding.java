/*
 * Binds the item_explorer_course layout to typed fields: a ConstraintLayout root holding a
 * Material Components Chip, a CardView, an image and a title. inflate creates the tree and hands
 * its root to bind. bind finds the four children by ID and builds the binding only when all of
 * them exist; otherwise it throws and names the first missing ID.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.renmefen.renmefen.R;

public final class ItemExplorerCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under chip_course must be a Chip or one of its subclasses, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Chip chipCourse;

  @NonNull
  public final CardView cvCourse;

  @NonNull
  public final ImageView imgCourse;

  @NonNull
  public final TextView txvTitleCourse;

  private ItemExplorerCourseBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipCourse,
      @NonNull CardView cvCourse, @NonNull ImageView imgCourse,
      @NonNull TextView txvTitleCourse) {
    this.rootView = rootView;
    this.chipCourse = chipCourse;
    this.cvCourse = cvCourse;
    this.imgCourse = imgCourse;
    this.txvTitleCourse = txvTitleCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorerCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorerCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; addView does the attaching when
    // asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_explorer_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorerCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order chip, card, image, title. The first null result breaks out with id
    // set to that view's ID.
    missingId: {
      id = R.id.chip_course;
      Chip chipCourse = rootView.findViewById(id);
      if (chipCourse == null) {
        break missingId;
      }

      id = R.id.cv_course;
      CardView cvCourse = rootView.findViewById(id);
      if (cvCourse == null) {
        break missingId;
      }

      id = R.id.img_course;
      ImageView imgCourse = rootView.findViewById(id);
      if (imgCourse == null) {
        break missingId;
      }

      id = R.id.txvTitleCourse;
      TextView txvTitleCourse = rootView.findViewById(id);
      if (txvTitleCourse == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children have been found.
      return new ItemExplorerCourseBinding((ConstraintLayout) rootView, chipCourse, cvCourse,
          imgCourse, txvTitleCourse);
    }
    // Reached only through a break; the message names the ID of the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
