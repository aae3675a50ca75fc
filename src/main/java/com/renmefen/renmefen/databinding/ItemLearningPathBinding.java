/*
 * Holds typed references to a learning-path item: a ConstraintLayout root, a badge image, a
 * content block, a progress bar and three texts. inflate builds the item_learning_path layout and
 * passes its root to bind. bind treats the root itself as the clItemLearningPath view, then finds
 * the six other children by id. It either returns the binding or throws, naming the first missing
 * id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemLearningPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and rootView refer to the same object, because bind passes the root for both;
   * changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout clItemLearningPath;

  @NonNull
  public final ImageView imgBadgeLearningPath;

  @NonNull
  public final LinearLayout llContentBelowTitle;

  @NonNull
  public final ProgressBar progressBarLearningPath;

  @NonNull
  public final TextView txvCountCourses;

  @NonNull
  public final TextView txvPercentLearningPath;

  @NonNull
  public final TextView txvTitleLearningPath;

  /**
   * Only bind calls this constructor, and it gives the same ConstraintLayout as both the first and
   * the second argument.
   */
  private ItemLearningPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLearningPath, @NonNull ImageView imgBadgeLearningPath,
      @NonNull LinearLayout llContentBelowTitle, @NonNull ProgressBar progressBarLearningPath,
      @NonNull TextView txvCountCourses, @NonNull TextView txvPercentLearningPath,
      @NonNull TextView txvTitleLearningPath) {
    this.rootView = rootView;
    this.clItemLearningPath = clItemLearningPath;
    this.imgBadgeLearningPath = imgBadgeLearningPath;
    this.llContentBelowTitle = llContentBelowTitle;
    this.progressBarLearningPath = progressBarLearningPath;
    this.txvCountCourses = txvCountCourses;
    this.txvPercentLearningPath = txvPercentLearningPath;
    this.txvTitleLearningPath = txvTitleLearningPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are ignored, and the item is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item view; attaching is done next by
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this block jumps to the throw after it, with id holding the view that was not
    // found.
    missingId: {
      // This view is not looked up by id: the root itself is used, so it cannot be missing. The
      // cast throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clItemLearningPath = (ConstraintLayout) rootView;

      // id is first assigned here, so a failure can only be reported for the six looked-up
      // children and never for the root.
      id = R.id.img_badge_learning_path;
      ImageView imgBadgeLearningPath = rootView.findViewById(id);
      if (imgBadgeLearningPath == null) {
        break missingId;
      }

      id = R.id.ll_content_below_title;
      LinearLayout llContentBelowTitle = rootView.findViewById(id);
      if (llContentBelowTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_learning_path;
      ProgressBar progressBarLearningPath = rootView.findViewById(id);
      if (progressBarLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_count_courses;
      TextView txvCountCourses = rootView.findViewById(id);
      if (txvCountCourses == null) {
        break missingId;
      }

      id = R.id.txv_percent_learning_path;
      TextView txvPercentLearningPath = rootView.findViewById(id);
      if (txvPercentLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_title_learning_path;
      TextView txvTitleLearningPath = rootView.findViewById(id);
      if (txvTitleLearningPath == null) {
        break missingId;
      }

      // This cast cannot fail here, since the same cast already succeeded at the start of the
      // block.
      return new ItemLearningPathBinding((ConstraintLayout) rootView, clItemLearningPath,
          imgBadgeLearningPath, llContentBelowTitle, progressBarLearningPath, txvCountCourses,
          txvPercentLearningPath, txvTitleLearningPath);
    }
    // getResourceName turns the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
