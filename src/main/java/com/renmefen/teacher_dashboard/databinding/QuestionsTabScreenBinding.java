/*
 * Inflates the questions tab layout and binds its views to final fields: the ConstraintLayout
 * root, four Chip views, a ChipGroup, a HorizontalScrollView, a RecyclerView and three custom
 * views. Both inflate overloads lead to bind, which looks up ten children by id. It throws a
 * NullPointerException naming the first one missing. The root is cast rather than looked up, and
 * it serves both getRoot and questionsScreen.
 */
package com.renmefen.teacher_dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renmefen.custom_ui.EmptyPatternView;
import com.renmefen.teacher_dashboard.R;
import com.renmefen.teacher_dashboard.metrics.MetricsEmptyState;
import com.renmefen.teacher_dashboard.metrics.QuestionMetricsBanner;

public final class QuestionsTabScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyPatternView emptyPatternView;

  @NonNull
  public final Chip filterNew;

  @NonNull
  public final Chip filterOld;

  @NonNull
  public final Chip filterTop;

  @NonNull
  public final Chip filterUnanswered;

  @NonNull
  public final ChipGroup filters;

  @NonNull
  public final HorizontalScrollView filtersScroll;

  @NonNull
  public final MetricsEmptyState metricsEmptyState;

  @NonNull
  public final QuestionMetricsBanner questionMetrics;

  @NonNull
  public final RecyclerView questionsRecycler;

  /**
   * Same object as rootView; bind fills it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout questionsScreen;

  /**
   * Private; only bind calls it, once every reference has been found, and it just stores them.
   */
  private QuestionsTabScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyPatternView emptyPatternView, @NonNull Chip filterNew, @NonNull Chip filterOld,
      @NonNull Chip filterTop, @NonNull Chip filterUnanswered, @NonNull ChipGroup filters,
      @NonNull HorizontalScrollView filtersScroll, @NonNull MetricsEmptyState metricsEmptyState,
      @NonNull QuestionMetricsBanner questionMetrics, @NonNull RecyclerView questionsRecycler,
      @NonNull ConstraintLayout questionsScreen) {
    this.rootView = rootView;
    this.emptyPatternView = emptyPatternView;
    this.filterNew = filterNew;
    this.filterOld = filterOld;
    this.filterTop = filterTop;
    this.filterUnanswered = filterUnanswered;
    this.filters = filters;
    this.filtersScroll = filtersScroll;
    this.metricsEmptyState = metricsEmptyState;
    this.questionMetrics = questionMetrics;
    this.questionsRecycler = questionsRecycler;
    this.questionsScreen = questionsScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below instead, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.questions_tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsTabScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order with id set first, so on a break id names the first view not
    // found. findViewById searches the whole tree and returns the first match in traversal, so
    // each id must be unique for the intended view to be bound.
    missingId: {
      id = R.id.empty_pattern_view;
      EmptyPatternView emptyPatternView = rootView.findViewById(id);
      if (emptyPatternView == null) {
        break missingId;
      }

      id = R.id.filter_new;
      Chip filterNew = rootView.findViewById(id);
      if (filterNew == null) {
        break missingId;
      }

      id = R.id.filter_old;
      Chip filterOld = rootView.findViewById(id);
      if (filterOld == null) {
        break missingId;
      }

      id = R.id.filter_top;
      Chip filterTop = rootView.findViewById(id);
      if (filterTop == null) {
        break missingId;
      }

      id = R.id.filter_unanswered;
      Chip filterUnanswered = rootView.findViewById(id);
      if (filterUnanswered == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipGroup filters = rootView.findViewById(id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filters_scroll;
      HorizontalScrollView filtersScroll = rootView.findViewById(id);
      if (filtersScroll == null) {
        break missingId;
      }

      id = R.id.metrics_empty_state;
      // The custom view types are checked by the assignment's cast. A view of another class under
      // this id throws ClassCastException here rather than reaching the null check.
      MetricsEmptyState metricsEmptyState = rootView.findViewById(id);
      if (metricsEmptyState == null) {
        break missingId;
      }

      id = R.id.question_metrics;
      QuestionMetricsBanner questionMetrics = rootView.findViewById(id);
      if (questionMetrics == null) {
        break missingId;
      }

      id = R.id.questions_recycler;
      RecyclerView questionsRecycler = rootView.findViewById(id);
      if (questionsRecycler == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      ConstraintLayout questionsScreen = (ConstraintLayout) rootView;

      return new QuestionsTabScreenBinding((ConstraintLayout) rootView, emptyPatternView,
          filterNew, filterOld, filterTop, filterUnanswered, filters, filtersScroll,
          metricsEmptyState, questionMetrics, questionsRecycler, questionsScreen);
    }
    // If filter_top is absent while the earlier views exist, id is R.id.filter_top, and the
    // exception message ends with id/filter_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
