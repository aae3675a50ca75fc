/*
 * Binds the fragment_course_questions layout, which holds a Material TabLayout, a ProgressBar and
 * two project-specific screen views, MetricsTabScreen and QuestionsTabScreen. The inflate
 * overloads build the tree and delegate to bind. bind resolves the four children by ID in order
 * and builds the binding only when all exist. Otherwise it throws with the resource name of the
 * first missing ID.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.renmefen.teacher_dashboard.R;
import com.renmefen.teacher_dashboard.metrics.MetricsTabScreen;
import com.renmefen.teacher_dashboard.questions.QuestionsTabScreen;

public final class FragmentCourseQuestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MetricsTabScreen metricsScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QuestionsTabScreen questionsScreen;

  @NonNull
  public final TabLayout tabsContainer;

  /**
   * Private; bind calls it once all four views have been found, so every field is non-null.
   */
  private FragmentCourseQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MetricsTabScreen metricsScreen, @NonNull ProgressBar progressBar,
      @NonNull QuestionsTabScreen questionsScreen, @NonNull TabLayout tabsContainer) {
    this.rootView = rootView;
    this.metricsScreen = metricsScreen;
    this.progressBar = progressBar;
    this.questionsScreen = questionsScreen;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the parent only shapes layout params and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_course_questions, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a break reports that one. The typed lookups also throw
    // ClassCastException if a view under an ID has another type.
    missingId: {
      id = R.id.metrics_screen;
      MetricsTabScreen metricsScreen = rootView.findViewById(id);
      if (metricsScreen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.questions_screen;
      QuestionsTabScreen questionsScreen = rootView.findViewById(id);
      if (questionsScreen == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      TabLayout tabsContainer = rootView.findViewById(id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCourseQuestionsBinding((ConstraintLayout) rootView, metricsScreen,
          progressBar, questionsScreen, tabsContainer);
    }
    // Example: if questions_screen is absent, metrics_screen and progress_bar pass, the break
    // leaves id on questions_screen, and tabs_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
