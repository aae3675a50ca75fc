/*
 * Fills the course reviews card from one CourseReviews value: score and total become text, two
 * info icons get tooltips, and score, high-rating percent and total go to the nested
 * reviewsStatusScreen.
 */
package com.renmefen.teacher_dashboard.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.domain.model.teacherdashboard.CourseReviews
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.databinding.CourseReviewsItemBinding
import java.text.DecimalFormat

class CourseReviewsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CourseReviewsItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(reviews: CourseReviews) {
        // #.# keeps at most one decimal and drops a trailing zero, so 4.0 shows as 4 and 4.56 as
        // 4.6.
        binding.scoreNumber.text = DecimalFormat("#.#").format(reviews.score).toString()
        binding.reviewsNumber.text = reviews.total.toString()
        binding.iconInfoRate.tooltipText = binding.root.context.getString(R.string.rate_info)
        binding.iconInfoTotalReviews.tooltipText =
            binding.root.context.getString(R.string.reviews_info)
        binding.reviewsStatusScreen.setUpView(reviews.score, reviews.highPercent, reviews.total)
    }
}
