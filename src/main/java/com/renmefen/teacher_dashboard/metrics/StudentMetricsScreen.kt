/*
 * Custom ConstraintLayout that inflates a student metrics layout into itself and fills it from a
 * CourseStudentsMetrics value when setupView is called.
 */
package com.renmefen.teacher_dashboard.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.domain.model.teacherdashboard.CourseStudentsMetrics
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.databinding.CourseStudentsMetricsItemBinding

class StudentMetricsScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this view during construction, so the binding
     * is ready before setupView runs.
     */
    private val binding: CourseStudentsMetricsItemBinding = CourseStudentsMetricsItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Writes the started and completed counts as plain decimal text, and can be called again to
     * refresh them.
     */
    fun setupView(metrics: CourseStudentsMetrics) {
        binding.totalStared.text = metrics.started.toString()
        binding.totalCompleted.text = metrics.completed.toString()
        binding.infoStarted.tooltipText = binding.root.context.getString(R.string.students_stared_info)
        binding.completedInfo.tooltipText = binding.root.context.getString(R.string.students_completed_info)
    }

}
