/*
 * Gives typed access to the teacher_courses_fragment layout: a RecyclerView for courses, an
 * EmptyPatternView from the com.renmefen.custom_ui package, and a ProgressBar. inflate creates the
 * layout without the inflater attaching it and then hands it to bind. bind looks the three views
 * up in order and throws a NullPointerException naming the first one that is missing.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.teacher_dashboard.R;

public final class TeacherCoursesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coursesRecycler;

  /**
   * The declared type comes from the custom_ui package. If the layout uses another class for this
   * ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final ProgressBar progressBar;

  private TeacherCoursesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coursesRecycler, @NonNull EmptyPatternView emptyPatternView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.coursesRecycler = coursesRecycler;
    this.emptyPatternView = emptyPatternView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and its root layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the fragment layout's root, which bind needs. Passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.teacher_courses_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherCoursesFragmentBinding bind(@NonNull View rootView) {
    // Tracks the last ID looked up, which is the one reported if the block is left early.
    int id;
    missingId: {
      id = R.id.courses_recycler;
      RecyclerView coursesRecycler = rootView.findViewById(id);
      if (coursesRecycler == null) {
        break missingId;
      }

      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = rootView.findViewById(id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after all three
      // lookups succeed.
      return new TeacherCoursesFragmentBinding((ConstraintLayout) rootView, coursesRecycler,
          emptyPatternView, progressBar);
    }
    // Example: if courses_recycler exists but empty_pattern_view does not, id is
    // R.id.empty_pattern_view, and progress_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
