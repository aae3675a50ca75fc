/*
 * One segment of a segmented progress bar, shown with three bound views toggled between an empty
 * look and a full look. Each time it is attached to a window it resets to empty, so callers must
 * mark it full after attachment for that state to stick.
 */
package com.renmefen.shared.segmentedprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.databinding.LayoutSegmentViewBinding
import com.renmefen.shared.extensions.toggleInvisible
import com.renmefen.shared.extensions.toggleVisibility

class SegmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutSegmentViewBinding =
        LayoutSegmentViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setProgressAsEmpty()
    }

    /**
     * Starting progress jumps straight to the full look, and no animation runs here.
     */
    fun startProgress() {
        setProgressAsFull()
    }

    fun setProgressAsEmpty() {
        binding.backProgress.toggleVisibility(true)
        binding.frontProgress.toggleInvisible()
        binding.maxProgress.toggleInvisible()
    }

    fun setProgressAsFull() {
        binding.backProgress.toggleInvisible()
        binding.frontProgress.toggleInvisible()
        binding.maxProgress.toggleVisibility(true)
    }
}
