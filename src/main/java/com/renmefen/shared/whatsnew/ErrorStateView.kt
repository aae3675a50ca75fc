/*
 * Compound view that inflates the error message layout into itself and exposes its parts.
 * initializeView shows the container and fills in the fixed title and description strings.
 * hideButtonContinue removes the continue button, and getOnClickListener hands that same button to
 * callers so they can attach a click handler.
 */
package com.renmefen.shared.whatsnew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ErrorMessageBinding

class ErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * attachToParent is true, so the inflated layout becomes children of this ConstraintLayout.
     */
    private val binding = ErrorMessageBinding.inflate(LayoutInflater.from(context), this, true)

    fun getBinding() = binding

    fun initializeView() {
        binding.errorMessageContainer.visibility = View.VISIBLE
        binding.errorTitle.text = context.resources.getString(R.string.label_come_back_shortly)
        binding.errorDescription.text =
            context.resources.getString(R.string.description_error_message)
    }

    fun hideButtonContinue() {
        binding.errorMessageContinue.visibility = View.GONE
    }

    fun getOnClickListener(): MaterialButton = binding.errorMessageContinue
}
