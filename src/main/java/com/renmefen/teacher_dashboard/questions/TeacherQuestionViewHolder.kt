/*
 * Fills one question row of a RecyclerView from a Contribution: author name, formatted date,
 * response and star counts, a circle-cropped avatar loaded through Coil, HTML body text and a
 * course title with a colored part. bind wires the like area to onLike with the row position, and
 * both the comments area and the answer button to answerQuestion. It ends with loadLikeIcon, which
 * picks a solid or outline heart. Each bind sets all of these views again, so a recycled holder
 * shows nothing left over from its earlier row.
 */
package com.renmefen.teacher_dashboard.questions

import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.renmefen.domain.model.contributions.Contribution
import com.renmefen.shared.extensions.concatColorText
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.replaceClassesHtml
import com.renmefen.teacher_dashboard.R
import com.renmefen.teacher_dashboard.databinding.TeacherCourseQuestionItemBinding
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class TeacherQuestionViewHolder(
    private val questionRowBinding: TeacherCourseQuestionItemBinding
) : RecyclerView.ViewHolder(questionRowBinding.root) {

    /**
     * The position is captured in the like listener when the row is bound, so it is the row's
     * place at that time, not after any later move.
     */
    fun bind(
        contribution: Contribution,
        position: Int,
        onLike: (Contribution, Int) -> Unit,
        answerQuestion: (Contribution) -> Unit
    ) {
        questionRowBinding.username.text = contribution.author?.username
        questionRowBinding.createdAt.text =
            contribution.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        questionRowBinding.countComments.text = contribution.numberResponses.toString()
        questionRowBinding.countLikes.text = contribution.numberStars.toString()

        val avatar = questionRowBinding.avatar
        // When author is null, avatarUrl is null too, and the request below is still sent with it.
        val avatarUrl = contribution.author?.avatar
        with(avatar.context) {
            val loader = Coil.imageLoader(this)
            val request = ImageRequest.Builder(this)
                .data(avatarUrl)
                .target(avatar)
                .apply {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
                .build()
            // enqueue loads in the background, so the avatar appears after bind returns. Coil ties
            // the request to its target view, so a newer request for the same recycled view
            // replaces this one.
            loader.enqueue(request)
        }

        setContent(contribution)

        questionRowBinding.classTitle.concatColorText(
            normalText = R.string.course_title,
            colorText = contribution.materialTitle,
            color = R.color.sky_46
        )

        questionRowBinding.itemLike.setOnClickListener {
            onLike(contribution, position)
        }

        questionRowBinding.itemComments.setOnClickListener {
            answerQuestion(contribution)
        }

        questionRowBinding.answerButton.setOnClickListener {
            answerQuestion(contribution)
        }

        loadLikeIcon(contribution)
    }

    /**
     * The two branches differ only in the drawable. The heart shows liked as it was at this bind
     * and changes only when the row is bound again.
     */
    private fun loadLikeIcon(
        contribution: Contribution
    ) {
        val itemLike = questionRowBinding.itemLike
        with(itemLike.context) {
            val loader = Coil.imageLoader(this)
            if(contribution.liked) {
                loader.enqueue(
                    ImageRequest.Builder(this)
                        .data(R.drawable.ic_heart_solid)
                        .target(itemLike)
                        .build()
                )
            } else {
                loader.enqueue(
                    ImageRequest.Builder(this)
                        .data(R.drawable.ic_heart_outline)
                        .target(itemLike)
                        .build()
                )
            }
        }
    }

    /**
     * Uses the title when content is empty; for example, content "" and title "Help" shows "Help".
     * The text goes through replaceClassesHtml before formatting, and HtmlHttpImageGetter loads
     * any images in the HTML into contentContribution.
     */
    private fun setContent(contribution: Contribution) {
        val content = if(contribution.content.isNotEmpty()) {
            contribution.content
        } else {
            contribution.title
        }
        val formatContent = HtmlFormatterBuilder()
            .setHtml(content.replaceClassesHtml())
            .setImageGetter(HtmlHttpImageGetter(questionRowBinding.contentContribution))
        questionRowBinding.contentContribution.text = HtmlFormatter.formatHtml(formatContent)
    }

}
