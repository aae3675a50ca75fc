/*
 * Hosts the metrics tab and passes data straight to its two child sections: reviews go to
 * reviewsScreen and student metrics to studentsMetricsScreen. The setters are independent, so
 * either can be called alone or in any order, and each refreshes only its own section.
 */
package com.renmefen.teacher_dashboard.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.domain.model.teacherdashboard.CourseReviews
import com.renmefen.domain.model.teacherdashboard.CourseStudentsMetrics
import com.renmefen.teacher_dashboard.databinding.MetricsTabScreenBinding

class MetricsTabScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        MetricsTabScreenBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpReviewData(reviews: CourseReviews) {
        binding.reviewsScreen.setupView(reviews)
    }

    fun setUpStudentsData(metrics: CourseStudentsMetrics) {
        binding.studentsMetricsScreen.setupView(metrics)
    }
}
