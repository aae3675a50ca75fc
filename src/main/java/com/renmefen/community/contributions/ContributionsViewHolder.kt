package com.renmefen.community.contributions

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.community.R
import com.renmefen.community.databinding.CommentRowBinding
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.replaceClassesHtml
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ContributionsViewHolder(
        private val commentRowBinding: CommentRowBinding
) : RecyclerView.ViewHolder(commentRowBinding.root) {
    /**
     * Holders are recycled, so each bind sets every field, listener and icon again to drop values
     * from the previous contribution.
     */
    fun bind(contribution: Contribution, onLike: (Contribution) -> Unit, onAnswerClicked: (Contribution) -> Unit) {
        with(commentRowBinding) {
            // Questions use the renmefen color and other contributions use sky_46, applied to both
            // action icons below.
            val destination = when {
                contribution.isQuestion -> R.color.renmefen
                else -> R.color.sky_46
            }

            // A missing author leaves the username blank and loads a null avatar.
            username.text = contribution.author?.username
            // The pattern expects ISO timestamps with milliseconds and a literal Z, as in
            // 2021-03-04T10:15:30.123Z.
            createdAt.text = contribution.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            countComments.text = contribution.numberResponses.toString()
            countLikes.text = contribution.numberStars.toString()
            avatar.load(contribution.author?.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            setContent(contribution)
            // Listeners capture this contribution, so a click reports the item bound most
            // recently.
            itemLike.setOnClickListener { onLike(contribution) }
            itemComments.setOnClickListener { onAnswerClicked(contribution) }

            // Both branches load an icon, so a recycled row never keeps the previous heart state.
            if (contribution.liked) {
                itemLike.load(R.drawable.ic_heart_solid)
            } else {
                itemLike.load(R.drawable.ic_heart_outline)
            }

            itemLike.setColorFilter(ContextCompat.getColor(root.context, destination))
            itemComments.setColorFilter(ContextCompat.getColor(root.context, destination))
        }
    }

    /**
     * Bind html content to html text view component to show question description
     * in the most suitable way.
     *
     * The function will show question content as first option but when this field is empty
     * title field will be applied.Also question description is cleaned in order to remove
     * css classes.
     *
     * @param contribution contribution as question.
     * @see HtmlFormatter
     * @see HtmlFormatterBuilder
     * @see HtmlHttpImageGetter
     * @see String.replaceClassesHtml
     */
    private fun setContent(contribution: Contribution) {
        with(commentRowBinding) {
            val content =
                    when {
                        // An empty content falls back to the title, which is then parsed as HTML
                        // too.
                        contribution.content.isNotEmpty() -> contribution.content
                        else -> contribution.title
                    }

            val cleanContent = content.replaceClassesHtml()

            val formattedText =
                    HtmlFormatter.formatHtml(
                            HtmlFormatterBuilder()
                                    .setHtml(cleanContent)
                                    .setImageGetter(HtmlHttpImageGetter(contentContribution))
                    )

            contentContribution.text = formattedText
        }
    }
}
