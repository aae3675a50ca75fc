/*
 * Exposes the eight child views of the course_students_metrics_item layout, a ConstraintLayout of
 * icons, labels, totals and a Guideline. inflate creates the tree, attaches it only through
 * addView when asked, and calls bind. bind looks up every child in a fixed order. It returns a
 * binding only if all are found, otherwise it throws with the first missing ID's resource name.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmefen.teacher_dashboard.R;

public final class CourseStudentsMetricsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completedInfo;

  @NonNull
  public final TextView completedTitle;

  /**
   * ConstraintLayout guideline inside the row, looked up and null-checked like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView infoStarted;

  @NonNull
  public final TextView startTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalCompleted;

  @NonNull
  public final TextView totalStared;

  /**
   * Private, so instances only come from bind once every lookup has succeeded.
   */
  private CourseStudentsMetricsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completedInfo, @NonNull TextView completedTitle,
      @NonNull Guideline guideline, @NonNull ImageView infoStarted, @NonNull TextView startTitle,
      @NonNull TextView title, @NonNull TextView totalCompleted, @NonNull TextView totalStared) {
    this.rootView = rootView;
    this.completedInfo = completedInfo;
    this.completedTitle = completedTitle;
    this.guideline = guideline;
    this.infoStarted = infoStarted;
    this.startTitle = startTitle;
    this.title = title;
    this.totalCompleted = totalCompleted;
    this.totalStared = totalStared;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseStudentsMetricsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStudentsMetricsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the row is not attached here, which keeps the
    // returned root equal to the row.
    View root = inflater.inflate(R.layout.course_students_metrics_item, parent, false);
    // Requires a non-null parent when the flag is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStudentsMetricsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first; breaking out leaves id on the failed lookup for the message below.
    missingId: {
      id = R.id.completed_info;
      ImageView completedInfo = rootView.findViewById(id);
      if (completedInfo == null) {
        break missingId;
      }

      id = R.id.completed_title;
      TextView completedTitle = rootView.findViewById(id);
      if (completedTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view with this ID that is not a Guideline throws ClassCastException at this assignment
      // instead of being treated as missing.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info_started;
      ImageView infoStarted = rootView.findViewById(id);
      if (infoStarted == null) {
        break missingId;
      }

      id = R.id.start_title;
      TextView startTitle = rootView.findViewById(id);
      if (startTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_completed;
      TextView totalCompleted = rootView.findViewById(id);
      if (totalCompleted == null) {
        break missingId;
      }

      id = R.id.total_stared;
      TextView totalStared = rootView.findViewById(id);
      if (totalStared == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups pass. A wrong root type
      // with no missing children therefore surfaces as ClassCastException here.
      return new CourseStudentsMetricsItemBinding((ConstraintLayout) rootView, completedInfo,
          completedTitle, guideline, infoStarted, startTitle, title, totalCompleted, totalStared);
    }
    // Example: if total_completed is missing, seven checks pass, the eighth lookup is skipped, and
    // the message names total_completed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
