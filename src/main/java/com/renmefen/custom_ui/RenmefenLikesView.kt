/*
 * A like counter widget built like the comment counter: it inflates its layout into itself, shows
 * a count, switches the heart icon for the liked state, and can be greyed out with clicks ignored.
 * A setOnClickListener call made after disableForAccountless replaces the empty listener and
 * brings clicks back.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.renmefen.custom_ui.databinding.RenmefenLikeViewBinding

class RenmefenLikesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RenmefenLikeViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNumberOfLikes(numberOfLikes: Int) {
        binding.countLikes.text = numberOfLikes.toString()
    }

    /**
     * Only the drawable changes: true shows ic_heart_solid and false shows ic_heart_outline, so
     * callers must update the count separately.
     */
    fun hasLike(liked: Boolean) {
        binding.likeIcon.apply {
            if (liked) setImageResource(R.drawable.ic_heart_solid)
            else setImageResource(R.drawable.ic_heart_outline)
        }
    }

    fun setOnClickListener(listener: () -> Unit = {}) {
        binding.rootRenmefenLikesView.setOnClickListener { listener() }
    }

    fun disableForAccountless() {
        // The grey filter stays when hasLike later swaps the image, because an ImageView keeps its
        // color filter across setImageResource.
        binding.likeIcon.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.mist_50))
        binding.countLikes.setTextColor(ContextCompat.getColor(binding.root.context, R.color.mist_50))
        // Replace any previous listener so clicks do nothing
        binding.rootRenmefenLikesView.setOnClickListener { }
    }
}
