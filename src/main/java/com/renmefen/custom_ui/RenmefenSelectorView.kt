/*
 * A selector row view that inflates a title and a selected-option label into itself. Callers set
 * the title and option text directly, and read the option text back as a String.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.custom_ui.databinding.RenmefenSelectorViewBinding

class RenmefenSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: RenmefenSelectorViewBinding = RenmefenSelectorViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setTitle(title: String) {
        binding.textTitle.text = title
    }

    /**
     * The TextView's CharSequence is converted, so any styling spans are dropped.
     */
    fun getOptionSelectedText() = binding.textSelectedOption.text.toString()

    fun setOptionSelectedText(selectedOption: String) {
        binding.textSelectedOption.text = selectedOption
    }

    /**
     * The lambda is attached to rootSelector, a child view, so clicks on that area trigger it
     * instead of this layout's own listener.
     */
    fun setOnClickListener(listener: () -> Unit = {}) {
        binding.rootSelector.setOnClickListener {
            listener()
        }
    }

}
