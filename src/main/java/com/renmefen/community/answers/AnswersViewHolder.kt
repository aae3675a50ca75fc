/*
 * Fills one RecyclerView row with an answer Contribution: author name, formatted creation date,
 * star count, content and a circular avatar. Taps on the likes view go back to the adapter's
 * callback along with the row position. Each bind call sets every field and replaces the click
 * listener, so a recycled holder shows only its latest answer.
 */
package com.renmefen.community.answers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.community.ContributionInterface
import com.renmefen.community.databinding.TeacherAnswerItemBinding
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.extensions.formatDate

/**
 * The default binding inflates with attachToParent false, because RecyclerView attaches row views
 * itself.
 */
class AnswersViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: TeacherAnswerItemBinding = TeacherAnswerItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root), ContributionInterface {
    /**
     * The listener captures this answer and position, so a tap reports the values from the most
     * recent bind.
     */
    fun bind(answer: Contribution, onItemLiked: (Contribution, Int) -> Unit, position: Int) {
        showAnswerInfo(answer)
        addLikeIcon(answer.liked)
        binding.likes.setOnClickListener {
            onItemLiked(answer, position)
        }
    }

    private fun addLikeIcon(isLiked: Boolean) {
        binding.likes.hasLike(isLiked)
    }

    /**
     * Shows the author, date, likes, content and avatar of the answer
     */
    private fun showAnswerInfo(answer: Contribution) {
        with(binding) {
            // A null author makes the safe call yield null, so the name field is left blank.
            username.text = answer.author?.username
            createdAt.text = answer.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            likes.setNumberOfLikes(answer.numberStars)
            // Sets the html of the contribution on the text view
            setContribution(answer, contentContribution, root.context)
            // Loads the author's avatar cropped to a circle
            avatar.load(answer.author?.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
    }
}
