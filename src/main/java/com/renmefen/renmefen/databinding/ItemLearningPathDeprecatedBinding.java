/*
 * Binds an item layout, R.layout.item_learning_path_deprecated, whose ConstraintLayout root is
 * exposed both through getRoot and as clItemLearningPath. The inflate methods build the tree and
 * delegate to bind. bind takes the root directly, then looks up six child views in a fixed order,
 * and constructs the binding only when all of them are present. A missing child aborts binding
 * with a NullPointerException naming the first absent id, so every field of a returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBindings;

import com.renmefen.renmefen.R;

public final class ItemLearningPathDeprecatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root view for both.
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
   * Private, so instances exist only through bind after every child lookup succeeded.
   */
  private ItemLearningPathDeprecatedBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLearningPathDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningPathDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does it when requested, so bind gets the item's root
    // rather than parent. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_learning_path_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningPathDeprecatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from rootView itself rather than looked up, since findChildViewById searches only
      // beneath the root. This cast runs before id is ever assigned, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      ConstraintLayout clItemLearningPath = (ConstraintLayout) rootView;

      // Every break below follows an assignment to id, so the error path always reports the lookup
      // that failed.
      id = R.id.img_badge_learning_path;
      ImageView imgBadgeLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeLearningPath == null) {
        break missingId;
      }

      id = R.id.ll_content_below_title;
      LinearLayout llContentBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentBelowTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_learning_path;
      ProgressBar progressBarLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_count_courses;
      TextView txvCountCourses = ViewBindings.findChildViewById(rootView, id);
      if (txvCountCourses == null) {
        break missingId;
      }

      id = R.id.txv_percent_learning_path;
      TextView txvPercentLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (txvPercentLearningPath == null) {
        break missingId;
      }

      // Checked last. If only this view is missing, all five earlier lookups have already run
      // before the block is left.
      id = R.id.txv_title_learning_path;
      TextView txvTitleLearningPath = ViewBindings.findChildViewById(rootView, id);
      if (txvTitleLearningPath == null) {
        break missingId;
      }

      // Repeats the cast done for clItemLearningPath on the same object, so both constructor
      // arguments are one view.
      return new ItemLearningPathDeprecatedBinding((ConstraintLayout) rootView, clItemLearningPath,
          imgBadgeLearningPath, llContentBelowTitle, progressBarLearningPath, txvCountCourses,
          txvPercentLearningPath, txvTitleLearningPath);
    }
    // getResourceName gives the id's package:type/entry name, which the exception message uses to
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
