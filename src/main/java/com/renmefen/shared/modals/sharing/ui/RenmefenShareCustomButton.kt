/*
 * Inflates its share-button layout into itself and, once at construction, copies the title,
 * subtitle visibility and text, and icon from XML attributes onto the bound views. Attributes
 * absent from XML leave the layout's own values untouched.
 */
package com.renmefen.shared.modals.sharing.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.R
import com.renmefen.shared.databinding.RenmefenShareButtonBinding
import com.renmefen.shared.extensions.toggleVisibility

/**
 * Compound share button whose title, subtitle and icon come from the renmefenShareButton styleable
 * attributes in XML.
 */
class RenmefenShareCustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout. It is declared before init so the binding exists when the attributes are
     * applied.
     */
    private val binding: RenmefenShareButtonBinding =
        RenmefenShareButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val customAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.renmefenShareButton, 0, 0
        )

        try {
            customAttributes.getString(R.styleable.renmefenShareButton_title)?.let {
                setTextTitle(it)
            }

            // show_subtitle defaults to true; when it is false, the subtitle text attribute is
            // ignored even if set.
            if (!customAttributes.getBoolean(R.styleable.renmefenShareButton_show_subtitle, true)) {
                hideSubtitle()
            } else {
                customAttributes.getString(R.styleable.renmefenShareButton_subtitle)?.let {
                    setSubtitle(it)
                }
            }

            customAttributes.getDrawable(R.styleable.renmefenShareButton_icon_image)?.let {
                setIconDrawable(it)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if applying an attribute throws.
            customAttributes.recycle()
        }
    }

    private fun setIconDrawable(drawable: Drawable) {
        binding.shareButtonIcon.setImageDrawable(drawable)
    }

    private fun setTextTitle(text: String) {
        binding.shareButtonTitle.text = text
    }

    private fun hideSubtitle() {
        binding.shareButtonSubtitle.toggleVisibility(false)
    }

    private fun setSubtitle(text: String) {
        // Made visible explicitly so a given subtitle always shows, whatever the layout's initial
        // visibility.
        binding.shareButtonSubtitle.apply {
            setText(text)
            toggleVisibility(true)
        }
    }
}
