/*
 * A comment counter widget that inflates its layout into itself when built and offers setters for
 * the count, the click action and a greyed-out look. disableForAccountless only replaces a
 * listener set before it, so a later setOnClickListener call makes the view clickable again.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renmefen.custom_ui.databinding.RenmefenCommentViewBinding

class RenmefenCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent true, so the child views sit inside this
     * ConstraintLayout from construction on.
     */
    private val binding = RenmefenCommentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The count is shown as its plain decimal string: 12 becomes "12", with no grouping and no
     * cap.
     */
    fun setNumberOfComments(numberOfLikes: Int) {
        binding.countComment.text = numberOfLikes.toString()
    }

    fun setOnClickListener(listener: () -> Unit = {}) {
        binding.rootRenmefenCommentsView.setOnClickListener { listener() }
    }

    fun disableForAccountless() {
        binding.commentIcon.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.mist_50))
        binding.countComment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.mist_50))
        // Replace any previous listener so clicks do nothing
        binding.rootRenmefenCommentsView.setOnClickListener { }
    }
}
