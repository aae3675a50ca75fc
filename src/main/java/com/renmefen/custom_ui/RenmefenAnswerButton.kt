/*
 * Inflates an answer button layout into this ConstraintLayout and lets callers attach a click
 * action or switch it to a tinted, inert state.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renmefen.custom_ui.databinding.RenmefenAnswerButtonBinding

class RenmefenAnswerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RenmefenAnswerButtonBinding = RenmefenAnswerButtonBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * This is a separate overload taking a Kotlin lambda. The listener goes on the inner
     * answerButton, not on this layout.
     */
    fun setOnClickListener(listener: () -> Unit = {}) {
        binding.answerButton.setOnClickListener {
            listener()
        }
    }

    /**
     * Tints the button, replaces any earlier listener with a no-op and disables it. Nothing here
     * re-enables it.
     */
    fun disableForAccountless() {
        binding.answerButton.setColorFilter(
            ContextCompat.getColor(
                binding.root.context,
                R.color.mist_50
            )
        )
        binding.answerButton.setOnClickListener { }
        binding.answerButton.isEnabled = false
    }
}
