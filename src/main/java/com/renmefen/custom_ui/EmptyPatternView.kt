/*
 * Provides a reusable empty-state panel with an image, a title, a message and one action button,
 * each filled through its own setter on the inflated binding. The setters are independent and can
 * be called in any order. The button's text, visibility and click action are each set by a
 * separate call.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.renmefen.custom_ui.databinding.EmptyPatternViewBinding
import com.renmefen.shared.extensions.toggleVisibility

class EmptyPatternView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    private val binding = EmptyPatternViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPatternImage(@DrawableRes drawableRes: Int) {
        binding.emptyPatternImage.setImageResource(drawableRes)
    }

    fun setPatternTitle(@StringRes stringId: Int) {
        binding.emptyStateTitle.text = resources.getString(stringId)
    }

    fun setPatternMessage(@StringRes stringId: Int) {
        binding.emptyStateMessage.text = resources.getString(stringId)
    }

    /**
     * Unlike setPatternMessage, this takes ready text instead of a resource id, and whichever of
     * the two runs last sets the message.
     */
    fun setMessageString(message: String) {
        binding.emptyStateMessage.text = message
    }

    fun setButtonText(@StringRes stringId: Int) {
        binding.btnActionEmptyState.text = resources.getString(stringId)
    }

    fun setButtonVisibility(visibility: Boolean) {
        binding.btnActionEmptyState.toggleVisibility(visibility)
    }

    /**
     * Each call replaces the button's previous click listener, and the lambda runs with no
     * arguments on every click.
     */
    fun setTryAgainListener(customListener: () -> Unit) {
        binding.btnActionEmptyState.setOnClickListener { customListener() }
    }
}
