/*
 * Switches a reusable empty-state panel between two messages, one for a course with no questions
 * and one where every question is answered. Each setter rewrites both the title and the
 * description and toggles the goTo control off, so whichever setter ran last fully decides what
 * the panel shows.
 */
package com.renmefen.teacher_dashboard.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.databinding.MetricsEmptyStateBinding

class MetricsEmptyState @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MetricsEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNoQuestionsState() {
        binding.stateDescription.text =
            context.getString(R.string.there_is_not_questions_yet_description)
        binding.stateTitle.text = context.getString(R.string.there_is_not_questions_yet_title)
        // Nothing in this class makes goTo visible again.
        binding.goTo.toggleVisibility(false)
    }

    fun setNoUnansweredQuestionsState() {
        binding.stateDescription.text =
            context.getString(R.string.metrics_all_questions_answered_description)
        binding.stateTitle.text = context.getString(R.string.metrics_all_questions_answered_title)
        binding.goTo.toggleVisibility(false)
    }
}
