/*
 * Binds one text answer in a RecyclerView row. The answer's HTML renders as styled text, and the
 * row's background and text colors show its state. Unchecked answers get neutral colors. Checked
 * ones are colored by the question's isCorrectAnswer: correct, wrong, or not yet evaluated when
 * null. Every branch sets both colors, so a recycled row keeps no colors from an earlier bind
 * unless the question is null.
 */
package com.renmefen.renmefen.quiz.ui.question

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.databinding.ItemTextQuizAnswerBinding
import com.renmefen.renmefen.quiz.models.QuizAnswer
import com.renmefen.renmefen.quiz.models.QuizQuestion

class QuizAnswerTextViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemTextQuizAnswerBinding = ItemTextQuizAnswerBinding.inflate(
        inflater, parent, false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(quizAnswer: QuizAnswer, currentQuizQuestion: QuizQuestion?) {
        // trim drops leading and trailing whitespace, such as the trailing blank lines that
        // paragraph tags produce.
        binding.txvQuizAnswer.text = Html.fromHtml(quizAnswer.content).trim()
            currentQuizQuestion?.let {
            changeBackgroundByChecked(quizAnswer, it)
        }
    }

    private fun changeBackgroundByChecked(quizAnswer: QuizAnswer, currentQuizQuestion: QuizQuestion) {
        if (quizAnswer.checked == true) {
            changeBackgroundCorrectOrInCorrect(currentQuizQuestion)
        } else {
            setStyleQuizQuestionAnswered(R.color.night_25, R.color.athens_gray)
        }
    }

    private fun changeBackgroundCorrectOrInCorrect(currentQuizQuestion: QuizQuestion) {
        // Matching on the nullable Boolean covers all three states, so every checked answer gets a
        // style.
        when (currentQuizQuestion.isCorrectAnswer) {
            true -> setStyleQuizQuestionAnswered(R.color.renmefen, R.color.night_6)
            false -> setStyleQuizQuestionAnswered(R.color.error_68, R.color.night_6)
            null -> setStyleQuizQuestionAnswered(R.color.night_37, R.color.athens_gray)
        }
    }

    /**
     * The background color comes from a resource string parsed with parseColor, while the text
     * color is resolved through ContextCompat.
     */
    private fun setStyleQuizQuestionAnswered(
        colorLinearLayout: Int,
        colorTextView: Int
    ) {
        binding.linearLayoutQuizAnswer.background.setColorFilter(
            Color.parseColor(binding.root.resources.getString(colorLinearLayout)),
            PorterDuff.Mode.SRC
        )
        binding.txvQuizAnswer.setTextColor(ContextCompat.getColor(binding.root.context, colorTextView))
    }

}
