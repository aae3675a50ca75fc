/*
 * Inflates the metrics tab layout and binds its ConstraintLayout root and two custom screen views,
 * a CourseReviewsScreen and a StudentMetricsScreen, to final fields. Both inflate overloads lead
 * to bind. bind casts the root and finds each screen by id, failing with a NullPointerException
 * that names the first id not found.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.teacher_dashboard.R;
import com.renmefen.teacher_dashboard.metrics.CourseReviewsScreen;
import com.renmefen.teacher_dashboard.metrics.StudentMetricsScreen;

public final class MetricsTabScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second handle on the root, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout metricsScreen;

  @NonNull
  public final CourseReviewsScreen reviewsScreen;

  @NonNull
  public final StudentMetricsScreen studentsMetricsScreen;

  private MetricsTabScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout metricsScreen, @NonNull CourseReviewsScreen reviewsScreen,
      @NonNull StudentMetricsScreen studentsMetricsScreen) {
    this.rootView = rootView;
    this.metricsScreen = metricsScreen;
    this.reviewsScreen = reviewsScreen;
    this.studentsMetricsScreen = studentsMetricsScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetricsTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetricsTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.metrics_tab_screen, parent, false);
    // Attaching happens here rather than in the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetricsTabScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout metricsScreen = (ConstraintLayout) rootView;

      id = R.id.reviews_screen;
      // The assignment casts the found view to the declared type. If this id sits on a view of
      // another class, the line throws ClassCastException rather than reaching the null check.
      CourseReviewsScreen reviewsScreen = rootView.findViewById(id);
      if (reviewsScreen == null) {
        break missingId;
      }

      id = R.id.students_metrics_screen;
      StudentMetricsScreen studentsMetricsScreen = rootView.findViewById(id);
      if (studentsMetricsScreen == null) {
        break missingId;
      }

      return new MetricsTabScreenBinding((ConstraintLayout) rootView, metricsScreen, reviewsScreen,
          studentsMetricsScreen);
    }
    // Reached only after a break. id holds whichever of the two lookups returned null, and
    // reviews_screen is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
