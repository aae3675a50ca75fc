/*
 * Builds a callout banner with an icon, a title and an optional message. Its initial look is read
 * from XML attributes, and code can later change the text, colours, icon and click action. The
 * init block applies title, message, background and tint from the styled attributes, then
 * snapshots the layout's constraints into defaultConstraintSet.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.renmefen.custom_ui.databinding.RenmefenCalloutViewBinding
import com.renmefen.shared.extensions.toggleVisibility

class RenmefenCallOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RenmefenCalloutViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds a copy of callOutConstraint taken after the XML attributes have been applied.
     */
    private lateinit var defaultConstraintSet : ConstraintSet

    init {
        val theme = context.theme
        // The background defaults to sky_30 and the tint to sky_73. recycle in finally releases
        // the typed array even if a setter throws.
        theme.obtainStyledAttributes(attrs, R.styleable.renmefenCallOutView, 0, 0).apply {
            try {
                getString(R.styleable.renmefenCallOutView_title)?.let { setTextTitle(it) }
                // When is_only_title is true, the message attribute is skipped and the message
                // view is hidden. Otherwise the message view is shown, even if no message text was
                // given.
                val onlyTitle = getBoolean(R.styleable.renmefenCallOutView_is_only_title, false)
                if(!onlyTitle) {
                    getString(R.styleable.renmefenCallOutView_message)?.let { setTextMessage(it) }
                }
                toggleMessageVisibility(!onlyTitle)
                setBannerColor(getColor(R.styleable.renmefenCallOutView_background_color,
                    ContextCompat.getColor(context, R.color.sky_30)))
                setIconTint(getColor(R.styleable.renmefenCallOutView_tint_content,
                    ContextCompat.getColor(context, R.color.sky_73)))
                getDrawable(R.styleable.renmefenCallOutView_icon_image)?.let { setIconDrawable(it) }
            } finally {
                recycle()
            }
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.callOutConstraint)
        defaultConstraintSet = constraintSet
    }

    fun setIconDrawable(drawable: Drawable) {
        binding.callOutIcon.setImageDrawable(drawable)
    }

    fun setTextTitle(title: String) {
        binding.callOutTitle.text = title
    }

    /**
     * Unlike setTextTitle, this also hides the message. A later setTextMessage shows it again.
     */
    fun onlyTitle(title: String) {
        with(binding) {
            callOutMessage.toggleVisibility(false)
            callOutTitle.text = title
        }
    }

    fun toggleMessageVisibility(show: Boolean) {
        binding.callOutMessage.toggleVisibility(show)
    }

    fun setTextMessage(message: String) {
        with(binding.callOutMessage) {
            text = message
            toggleVisibility(true)
        }
    }

    fun setBannerColor(color: Int) {
        binding.callOutRootView.setCardBackgroundColor(color)
    }

    /**
     * One colour tints the icon and sets both text colours, so after this call title and message
     * match the icon.
     */
    fun setIconTint(color: Int) {
        with(binding) {
            callOutIcon.setColorFilter(color)
            callOutMessage.setTextColor(color)
            callOutTitle.setTextColor(color)
        }
    }

    /**
     * The click goes on the inner card callOutRootView rather than on this layout.
     */
    fun setOnClickListener(listener: () -> Unit = {}) {
        binding.callOutRootView.setOnClickListener { listener() }
    }
}
