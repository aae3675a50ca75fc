/*
 * Renders one answer Contribution into a list row: author name, formatted creation date, like
 * count, HTML content with remote images, a circle-cropped avatar and a heart icon for the liked
 * state. The adapter calls bind for each row. bind fills the views and wires the heart's click to
 * a caller-supplied callback. The holder never changes the liked state itself; it only reports the
 * tap with the answer and its position.
 */
package com.renmefen.teacher_dashboard.answers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.replaceClassesHtml
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.databinding.TeacherAnswerItemBinding

import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class TeacherAnswersViewHolder (
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: TeacherAnswerItemBinding = TeacherAnswerItemBinding.inflate(inflater, parent, false)
) :  RecyclerView.ViewHolder(binding.root) {

    /**
     * The click listener is replaced on every bind, so a recycled row reports only the answer and
     * position from its most recent bind.
     */
    fun bind(answer: Contribution, onItemLiked: (Contribution, Int) -> Unit, position: Int) {
        showAnswerInfo(answer)
        addLikeIcon(answer.liked)
        binding.itemLike.setOnClickListener {
            onItemLiked(answer, position)
        }
    }

    /**
     * The icon follows the liked flag, solid when true and outline otherwise, and is loaded
     * through Coil like any other image.
     */
    private fun addLikeIcon(isLiked: Boolean) {
        if (isLiked) {
            binding.itemLike.load(R.drawable.ic_heart_solid)
        } else {
            binding.itemLike.load(R.drawable.ic_heart_outline)
         }
    }

    private fun showAnswerInfo(answer: Contribution) {
        // A null author leaves the username text null, and the avatar load below receives null as
        // well.
        binding.username.text = answer.author?.username
        binding.createdAt.text = answer.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        binding.countLikes.text = answer.numberStars.toString()
        setContent(answer)
        // The avatar is crossfaded in and cropped to a circle.
        binding.avatar.load(answer.author?.avatar) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
    }

    private fun setContent(contribution: Contribution) {
        // Falls back to the title when the contribution has no content
        val content = if(contribution.content.isNotEmpty()) contribution.content else contribution.title
        // The HTML is built after replaceClassesHtml runs, and its remote images are fetched by an
        // HtmlHttpImageGetter bound to the same TextView they appear in.
        val spanned = HtmlFormatter.formatHtml(HtmlFormatterBuilder()
                .setHtml(content.replaceClassesHtml())
                .setImageGetter(HtmlHttpImageGetter(binding.contentContribution))
        )
        binding.contentContribution.text = spanned
    }
}
