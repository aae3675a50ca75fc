/*
 * Shows a daily class-progress card with two looks: below the limit it shows how many classes were
 * seen on a bar, and at the limit it hides the bar, shows a button and switches colours. Callers
 * use only setStyleDependingClassesSeen, which picks one of the two private stylers; both write to
 * the same binding.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.renmefen.custom_ui.databinding.CountClassesRenmefenDayViewBinding

class CountClassesRenmefenDayView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Passing true for attachToParent adds the layout's root view as a child of this
     * ConstraintLayout.
     */
    private val binding = CountClassesRenmefenDayViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The button's click listener is set only in the limit branch, so a call with limitReached
     * false and a count of 3 only updates the text and the bar to 3.
     */
    fun setStyleDependingClassesSeen(countClassesSeen: Int, limitReached: Boolean, eventButton: () -> Unit) {
        if(limitReached) {
            setStyleClassesSeenComplete()
            binding.btnKeepLearning.setOnClickListener { eventButton() }
        } else {
            setStyleClassesSeen(countClassesSeen)
        }
    }

    private fun setStyleClassesSeen(countClassesSeen: Int) {
        // PorterDuff SRC makes the filter colour replace the background's own pixels, so the whole
        // card takes one flat colour.
        binding.root.background.setColorFilter(Color.parseColor(binding.root.resources.getString(
            R.color.blumine)), PorterDuff.Mode.SRC)
        binding.imgProgressBarRenmefenDay.setColorFilter(ContextCompat.getColor(binding.root.context,R.color.sky_60))
        binding.txvTitleProgressPlaziDay.text = binding.root.resources.getString(
            R.string.label_count_classes_seen_renmefen_day, countClassesSeen)
        // The raw count becomes the progress value, so the bar fills against whatever max the
        // ProgressBar has.
        binding.progressBarRenmefenDay.progress = countClassesSeen
    }

    private fun setStyleClassesSeenComplete() {
        binding.root.background.setColorFilter(Color.parseColor(binding.root.resources.getString(
            R.color.tom_thumb)), PorterDuff.Mode.SRC)
        binding.imgProgressBarRenmefenDay.setColorFilter(ContextCompat.getColor(binding.root.context,R.color.renmefen))
        binding.progressBarRenmefenDay.visibility = View.GONE
        binding.btnKeepLearning.visibility = View.VISIBLE
        binding.txvTitleProgressPlaziDay.text = binding.root.resources.getString(
            R.string.label_count_classes_seen_done_renmefen_day)
    }
}
