/*
 * Shows a course's question metrics: total, answered and unanswered counts, an unanswered
 * percentage with its progress bar, a status icon and a description. Callers either set each value
 * directly or use one of the two state methods, which reuse the count setters.
 */
package com.renmefen.teacher_dashboard.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.load
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.databinding.QuestionMetricsBannerBinding

class QuestionMetricsBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        QuestionMetricsBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTotalQuestions(total: Int) {
        binding.textTotalQuestions.text = total.toString()
    }

    fun setUnansweredTotal(total: Int) {
        binding.unansweredTotal.text = total.toString()
    }

    fun setAnsweredTotal(total: Int) {
        binding.answeredTotal.text = total.toString()
    }

    fun setPercentageUnanswered(total: Double) {
        // Both the text and the bar use the truncated value, so 66.7 shows as 66% with progress
        // 66.
        binding.textUnansweredPercentage.text = "${total.toInt()}%"
        binding.questionPercentage.progress = total.toInt()
        binding.questionPercentage.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.background_progress_bar)
    }

    fun setNoQuestionsState(descriptionText: String) {
        binding.warningImg.toggleVisibility(false)
        binding.textUnansweredPercentage.toggleVisibility(false)
        binding.textUnansweredPercentage.text = ""
        binding.textTotalQuestions.text = ""
        binding.description.text = descriptionText
        // These calls overwrite the cleared total with 0, so all three counts end as 0.
        setTotalQuestions(0)
        setUnansweredTotal(0)
        setAnsweredTotal(0)
    }

    fun setUnansweredStatusIcon(unansweredPercent: Int) {
        // At or below 50 percent the icon gets the warning color, and above it the error color: 50
        // gives warning_68, 51 gives error_68.
        val color = if (unansweredPercent <= 50) R.color.warning_68 else R.color.error_68
        binding.warningImg.load(R.drawable.ic_warning)
        binding.warningImg.setColorFilter(ContextCompat.getColor(binding.root.context, color))
    }

    fun setNoUnansweredQuestionsState(totalQuestions: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_outline_mark_chat_read)
        binding.warningImg.load(drawable)
        setTotalQuestions(totalQuestions)
        setPercentageUnanswered(0.0)
        setAnsweredTotal(totalQuestions)
        setUnansweredTotal(0)
        // This must follow setPercentageUnanswered, which wrote 0%, so the label ends blank while
        // the bar stays at 0.
        binding.textUnansweredPercentage.text = ""
        binding.description.text = context.getString(R.string.metrics_no_unanswered_description)
    }
}
