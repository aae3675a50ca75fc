/*
 * Binds the item_study_learning_path layout to typed fields: a ConstraintLayout root with a badge
 * image, a nested ConstraintLayout, two labels, a progress bar and a title. The inflate overloads
 * produce the root and hand it to bind. bind checks six ids in a fixed order and builds the
 * instance only when all six are found. The fields never change after construction.
 */
package com.renmefen.study.databinding;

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

import com.renmefen.study.R;

public final class ItemStudyLearningPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeSchool;

  /**
   * A nested container found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final TextView infoProgress;

  @NonNull
  public final TextView labelSchool;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ItemStudyLearningPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeSchool, @NonNull ConstraintLayout info,
      @NonNull TextView infoProgress, @NonNull TextView labelSchool, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeSchool = badgeSchool;
    this.info = info;
    this.infoProgress = infoProgress;
    this.labelSchool = labelSchool;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attaching
    // happens separately below, so bind receives the item root.
    View root = inflater.inflate(R.layout.item_study_learning_path, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyLearningPathBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.badge_school;
      ImageView badgeSchool = (ImageView) rootView.findViewById(id);
      if (badgeSchool == null) {
        break missingId;
      }

      id = R.id.info;
      // The cast fails with ClassCastException if this id names something other than a
      // ConstraintLayout in the layout.
      ConstraintLayout info = (ConstraintLayout) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_progress;
      TextView infoProgress = (TextView) rootView.findViewById(id);
      if (infoProgress == null) {
        break missingId;
      }

      id = R.id.label_school;
      TextView labelSchool = (TextView) rootView.findViewById(id);
      if (labelSchool == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new ItemStudyLearningPathBinding((ConstraintLayout) rootView, badgeSchool, info,
          infoProgress, labelSchool, progress, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing progress bar yields a name ending in id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
