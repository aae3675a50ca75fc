/*
 * A menu row view that inflates its own layout as a child of this ConstraintLayout. In init it
 * reads text, text color and divider flag from XML attributes, then applies them through the same
 * public setters callers use later. Clicks are delivered from the inner root view, not from this
 * layout.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renmefen.custom_ui.databinding.ItemMenuTextBinding
import com.renmefen.shared.extensions.toggleVisibility

class RenmefenMenuItemText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init because property initializers and init blocks run in order, so the
     * setters called in init need binding to exist already.
     */
    private val binding: ItemMenuTextBinding = ItemMenuTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        val typeArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.renmefenMenuItem,
            0,
            0
        )
        try {
            val text = typeArray.getString(R.styleable.renmefenMenuItem_menu_item_text)
            // A missing text attribute keeps whatever text the inflated layout already has.
            text?.let {
                setText(it)
            }
            setColor(
                typeArray.getColor(
                    R.styleable.renmefenMenuItem_menu_item_text_color,
                    ContextCompat.getColor(context, R.color.white)
                )
            )
            // When the attribute is absent, true is passed to the divider toggle.
            toggleVisibilityButtonDivider(
                typeArray.getBoolean(
                    R.styleable.renmefenMenuItem_hide_divider,
                    true
                )
            )
        } finally {
            // Recycling in finally returns the TypedArray even if a setter throws.
            typeArray.recycle()
        }
    }

    fun setText(text: String) {
        binding.itemName.text = text
    }

    fun setColor(@ColorInt item: Int) {
        binding.itemName.setTextColor(item)
    }

    fun toggleVisibilityButtonDivider(show: Boolean) {
        binding.itemButtonDivider.toggleVisibility(show)
    }

    /**
     * This overload takes a Kotlin lambda, so it sits beside View.setOnClickListener rather than
     * replacing it, and it binds clicks to itemOptionRoot.
     */
    fun setOnClickListener(listener: () -> Unit = {}) {
        binding.itemOptionRoot.setOnClickListener {
            listener()
        }
    }

}
