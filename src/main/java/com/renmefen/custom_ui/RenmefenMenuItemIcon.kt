/*
 * A menu row widget with a label, an optional icon, a row element and a divider, set up from XML
 * attributes when built and changeable later through setters. The init block reads the
 * renmefenMenuItem styleable set and sends each value through the same public setters a caller
 * would use, so values from XML and from code take one path. Text and icon are applied only when
 * present, while the two flags are always applied.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.custom_ui.databinding.ItemMenuIconBinding
import com.renmefen.shared.extensions.toggleVisibility

class RenmefenMenuItemIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared above init so it is assigned before init calls the setters, because
     * property initializers and init blocks run in declaration order.
     */
    private val binding = ItemMenuIconBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // When the view is built in code, attrs is null and every lookup falls back to its
        // default: no text, no icon, and both flags true.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.renmefenMenuItem, 0, 0)
        try {
            val text = typedArray.getString(R.styleable.renmefenMenuItem_menu_item_text)
            text?.let { this.setText(it) }
            val icon = typedArray.getDrawable(R.styleable.renmefenMenuItem_menu_item_icon)
            icon?.let { this.setIconDrawable(it) }
            val hideIcons = typedArray.getBoolean(R.styleable.renmefenMenuItem_hide_icons, true)
            this.toggleIconsVisibility(hideIcons)
            val hideDivider = typedArray.getBoolean(R.styleable.renmefenMenuItem_hide_divider, true)
            this.toggleVisibilityButtonDivider(hideDivider)
        } finally {
            // Recycling sits in finally so the TypedArray is returned even if one of the setters
            // throws.
            typedArray.recycle()
        }
    }

    fun setText(text: String) {
        binding.itemName.text = text
    }

    fun setIconDrawable(drawable: Drawable) {
        binding.itemIcon.setImageDrawable(drawable)
    }

    fun toggleIconsVisibility(show: Boolean) {
        binding.itemIcon.toggleVisibility(show)
        // One flag drives both itemIcon and itemRow, so this method cannot show one without the
        // other.
        binding.itemRow.toggleVisibility(show)
    }

    fun toggleVisibilityButtonDivider(show: Boolean) {
        binding.itemButtonDivider.toggleVisibility(show)
    }

    fun setOnClickListener(listener: () -> Unit = {}) {
        // The listener goes on itemOptionRoot and ignores which view was clicked, and each call
        // replaces the previous listener.
        binding.itemOptionRoot.setOnClickListener { listener() }
    }
}
