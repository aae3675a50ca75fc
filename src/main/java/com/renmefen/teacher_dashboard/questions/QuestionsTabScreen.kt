/*
 * Hosts the questions tab, switching among a metrics header, a question list, a metrics
 * empty-state banner and an error view. The owner passes an adapter to setUpRecycler and sets
 * callbacks for filter chip changes and the try-again button. It then calls the show and setUp
 * methods to choose what is visible. Each method toggles only the views it names, so views from an
 * earlier state stay as they were unless another call hides them; showErrorState, for instance,
 * leaves the list and metrics untouched.
 */
package com.renmefen.teacher_dashboard.questions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.ChipGroup
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics
import com.renmefen.shared.R
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.teacher_dashboard.databinding.QuestionsTabScreenBinding

class QuestionsTabScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The binding is inflated with this layout as parent and attached at once, so the child views
     * exist from construction on and every method below can reach them.
     */
    private val binding: QuestionsTabScreenBinding = QuestionsTabScreenBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is the state for a course whose questions are all answered: the list is hidden while
     * the metrics header stays shown with the total count.
     */
    fun showNoUnansweredQuestionsBanner(totalQuestions: Int) {
        binding.run {
            questionsRecycler.toggleVisibility(false)
            questionMetrics.toggleVisibility(true)
            questionMetrics.setNoUnansweredQuestionsState(totalQuestions)
            metricsEmptyState.setNoUnansweredQuestionsState()
            metricsEmptyState.toggleVisibility(true)
        }
    }

    fun showNoQuestionsYetBanner() {
        binding.run {
            questionsRecycler.toggleVisibility(false)
            questionMetrics.toggleVisibility(true)
            // Unlike the all-answered state, the metrics header here gets a description string
            // instead of a count.
            questionMetrics.setNoQuestionsState(resources.getString(R.string.metrics_no_questions_description))
            metricsEmptyState.setNoQuestionsState()
            metricsEmptyState.toggleVisibility(true)
        }
    }

    fun setUpMetrics(metrics: QuestionsMetrics) {
        binding.questionMetrics.run {
            toggleVisibility(true)
            setAnsweredTotal(metrics.answered)
            setUnansweredTotal(metrics.pending)
            setTotalQuestions(metrics.total)
            // The unanswered share is derived as 100 minus completion; for example,
            // completionPercent 75 gives (75 - 100) * -1 = 25.
            setPercentageUnanswered((metrics.completionPercent - 100) * -1)
        }

        binding.questionsRecycler.toggleVisibility(true)
    }

    fun showRecycler(visible: Boolean) {
        binding.questionsRecycler.toggleVisibility(visible)
    }

    fun showErrorState() {
        binding.emptyPatternView.apply {
            setPatternTitle(R.string.generic_error_message)
            setPatternImage(com.renmefen.teacher_dashboard.R.drawable.illustration_offline_mode)
            setButtonText(com.renmefen.teacher_dashboard.R.string.message_try_again)
            setButtonVisibility(true)
            toggleVisibility(true)
        }
    }

    fun setUpRecycler(adapter: TeacherCourseQuestionsAdapter) {
        binding.run {
            questionsRecycler.adapter = adapter
            // With no item animator, notifyItemChanged calls from the adapter redraw rows in place
            // without a change animation.
            questionsRecycler.itemAnimator = null
            questionsRecycler.layoutManager = LinearLayoutManager(context)
        }
    }

    fun showErrorEmptyState(visibility: Boolean) {
        binding.emptyPatternView.toggleVisibility(visibility)
    }

    fun hideMetricsEmptyState() {
        binding.run {
            questionsRecycler.toggleVisibility(true)
            metricsEmptyState.toggleVisibility(false)
        }
    }

    fun showMetricsBanner(visible: Boolean) {
        binding.questionMetrics.toggleVisibility(visible)
    }

    fun setFiltersListener(filtersListener: (ChipGroup, Int) -> Unit) {
        binding.filters.setOnCheckedChangeListener { group, checkedId ->
            filtersListener(group, checkedId)
        }
    }

    fun setErrorViewListener(customListener: () -> Unit) {
        binding.emptyPatternView.setTryAgainListener {
            customListener()
        }
    }
}
