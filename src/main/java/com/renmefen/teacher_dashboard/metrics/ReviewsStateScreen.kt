/*
 * Picks one of four review states (no reviews, incredible, improvable or bad) and paints it as a
 * description, an icon, an optional message and a progress bar, with the icon and the bar sharing
 * one color. setUpView chooses between the empty state and a score-based state, fillData maps the
 * star score to a state, and setValues applies the chosen resources.
 */
package com.renmefen.teacher_dashboard.metrics

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import coil.load
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.databinding.ReviewsStateScreenBinding

class ReviewsStateScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ReviewsStateScreenBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpView(numberStars: Double, percentRate: Double, totalReviews: Int) {
        // The review count, not the score, decides the empty state, so a course with zero reviews
        // never reaches fillData whatever its score.
        if (totalReviews > 0) {
            // The percent is truncated, so 87.9 fills the bar to 87.
            binding.progress.progress = percentRate.toInt()
            fillData(numberStars)
        } else {
            setValues(R.string.description_no_rate_yet, R.drawable.ic_mute_android, R.color.empty_gray, null)
            binding.progress.progress = 0
        }
    }

    private fun fillData(numberStars: Double) {
        when {
            // Branches are tried in order and both ends of 4.0..4.5 are inclusive: 4.51 is
            // incredible, 4.5 and 4.0 are improvable, and 3.99 is bad.
            numberStars > 4.5 -> {
                setValues(
                    R.string.description_incredible_rate,
                    R.drawable.ic_sentiment_satisfied_alt,
                    R.color.renmefen,
                    R.string.msg_incredible_rate,
                )
            }

            numberStars in 4.0..4.5 -> {
                setValues(
                    R.string.description_improve_rate,
                    R.drawable.ic_sentiment_neutral,
                    R.color.warning_68,
                    R.string.msg_improve_rate,
                )
            }

            else -> {
                setValues(
                    R.string.description_bad_rate,
                    R.drawable.ic_sentiment_dissatisfied,
                    R.color.error_68,
                    R.string.msg_bad_rate,
                )
            }
        }
    }

    private fun setValues(
        @StringRes descriptionText: Int,
        @DrawableRes iconDrawable: Int,
        @ColorRes colorRes: Int,
        @StringRes msgText: Int?,
    ) {
        binding.description.text = binding.root.context.getString(descriptionText)
        binding.icon.load(iconDrawable)
        binding.icon.setColorFilter(ContextCompat.getColor(binding.root.context, colorRes))
        // A null message id, passed only by the empty state, clears the text.
        binding.msg.text = msgText?.let { binding.root.context.getString(it) ?: "" } ?: ""
        DrawableCompat.setTint(
            binding.progress.progressDrawable,
            ContextCompat.getColor(binding.root.context, colorRes),
        )
    }
}
