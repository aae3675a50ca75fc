/*
 * Renders one exam-result question as a list row. The row shows a check or cross icon tinted by
 * the correct flag and the question HTML formatted into the text view. For wrong answers only, it
 * can also show review-material views and a row click that passes course and material ids back to
 * the caller. The holder inflates its own binding from the given inflater and parent unless one is
 * supplied. bind must run on every reuse, because it first clears the listener and review views an
 * earlier bind may have set.
 */
package com.renmefen.renmefen.exams.ui.examfail

import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.ItemExamResultQuestionBinding
import com.renmefen.renmefen.exams.models.ExamSummaryQuestion
import com.renmefen.shared.extensions.replaceClassesHtml
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ExamResultQuestionViewHolder(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemExamResultQuestionBinding =
        ItemExamResultQuestionBinding.inflate(layoutInflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(question: ExamSummaryQuestion, onItemClickReviewMaterial: (idCourse: Int, idMaterial: Int) -> Unit) {
        // Clear the review-material state left by an earlier bind on this recycled holder; only
        // showLabelReviewMaterial turns it back on.
        binding.reviewMaterial.toggleVisibility(false)
        binding.goToMaterial.toggleVisibility(false)
        binding.root.setOnClickListener(null)
        if (question.correct) {
            setIcon(R.drawable.ic_check_circle_outline, R.color.renmefen_71)
        } else {
            // A wrong answer gets the review link only when materialInfo, its id and its courseId
            // are all non-null; otherwise the row stays without a click listener.
            showLabelReviewMaterial(question, onItemClickReviewMaterial)
            setIcon(R.drawable.ic_xmark, R.color.error_76)
        }
        setContentQuestion(question)
        changeColorTextCorrectAnswer(question.correct)
    }

    private fun setIcon(icon: Int, color: Int) {
        binding.iconQuestionResult.setImageResource(icon)
        binding.iconQuestionResult
            .setColorFilter(ContextCompat.getColor(binding.root.context, color))
    }

    private fun setContentQuestion(question: ExamSummaryQuestion) {
        val text = question.question.replaceClassesHtml()
        // The HTML becomes a Spanned whose HtmlHttpImageGetter is bound to questionResult, so
        // images in the question load into that same view.
        val temp: Spanned = HtmlFormatter.formatHtml(
            HtmlFormatterBuilder()
                .setHtml(text)
                .setImageGetter(HtmlHttpImageGetter(binding.questionResult))
        )
        binding.questionResult.text = temp
    }

    private fun showLabelReviewMaterial(question: ExamSummaryQuestion, onItemClickReviewMaterial: (idCourse: Int, idMaterial: Int) -> Unit) {
        question.materialInfo?.let { material ->
            material.id?.let { idMaterial ->
                material.courseId?.let { idCourse ->
                    binding.reviewMaterial.toggleVisibility(true)
                    binding.goToMaterial.toggleVisibility(true)
                    binding.root.setOnClickListener {
                        onItemClickReviewMaterial.invoke(idCourse, idMaterial)
                    }
                }
            }
        }
    }

    private fun changeColorTextCorrectAnswer(isCorrect: Boolean) {
        // Only correct answers get the nepal colour; this method sets no colour for wrong ones.
        if (isCorrect) {
            binding.questionResult.setTextColor(
                binding.root.resources.getColor(R.color.nepal)
            )
        }
    }
}
