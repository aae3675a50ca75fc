/*
 * Binds the item_course_in_progress layout, which shows a course card with image, title and a
 * progress section holding a ProgressBar and a text label. inflate produces the tree and passes
 * its root to bind. bind checks five ids in field order and reaches the private constructor only
 * when all succeed, so every public field is non-null. getRoot returns that same root.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemCourseInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id under the root; it is not the object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clProgressItemCourseInProgress;

  @NonNull
  public final ImageView imgItemCourseInProgress;

  /**
   * Only bound here; its progress value and maximum are left as the layout sets them.
   */
  @NonNull
  public final ProgressBar pbItemCourseInProgress;

  @NonNull
  public final TextView txtProgressItemCourseInProgress;

  @NonNull
  public final TextView txtTitleItemCourseInProgress;

  private ItemCourseInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressItemCourseInProgress,
      @NonNull ImageView imgItemCourseInProgress, @NonNull ProgressBar pbItemCourseInProgress,
      @NonNull TextView txtProgressItemCourseInProgress,
      @NonNull TextView txtTitleItemCourseInProgress) {
    this.rootView = rootView;
    this.clProgressItemCourseInProgress = clProgressItemCourseInProgress;
    this.imgItemCourseInProgress = imgItemCourseInProgress;
    this.pbItemCourseInProgress = pbItemCourseInProgress;
    this.txtProgressItemCourseInProgress = txtProgressItemCourseInProgress;
    this.txtTitleItemCourseInProgress = txtTitleItemCourseInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. With attachToParent true the view is added to parent by hand, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_course_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemCourseInProgressBinding.bind(root);
  }

  @NonNull
  public static ItemCourseInProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress, so the exception below names exactly the first view that
      // was not found.
      id = R.id.cl_progress_item_course_in_progress;
      ConstraintLayout clProgressItemCourseInProgress = rootView.findViewById(id);
      if (clProgressItemCourseInProgress == null) {
        break missingId;
      }

      id = R.id.img_item_course_in_progress;
      ImageView imgItemCourseInProgress = rootView.findViewById(id);
      if (imgItemCourseInProgress == null) {
        break missingId;
      }

      id = R.id.pb_item_course_in_progress;
      // The generic lookup is typed by this assignment, so a view of another class with this id
      // throws ClassCastException rather than returning null.
      ProgressBar pbItemCourseInProgress = rootView.findViewById(id);
      if (pbItemCourseInProgress == null) {
        break missingId;
      }

      id = R.id.txt_progress_item_course_in_progress;
      TextView txtProgressItemCourseInProgress = rootView.findViewById(id);
      if (txtProgressItemCourseInProgress == null) {
        break missingId;
      }

      id = R.id.txt_title_item_course_in_progress;
      TextView txtTitleItemCourseInProgress = rootView.findViewById(id);
      if (txtTitleItemCourseInProgress == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root class throws ClassCastException.
      return new ItemCourseInProgressBinding((ConstraintLayout) rootView,
          clProgressItemCourseInProgress, imgItemCourseInProgress, pbItemCourseInProgress,
          txtProgressItemCourseInProgress, txtTitleItemCourseInProgress);
    }
    // Example: if pb_item_course_in_progress is absent, the two lookups before it passed, the
    // chain stops there, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
