/*
 * Binds one image answer in a RecyclerView row. Coil loads the image with a crossfade. An overlay
 * view marks the answer the user checked and is tinted by whether the question was answered
 * correctly. With a null question, only the image is bound, and the overlay keeps whatever
 * visibility and tint the recycled row had.
 */
package com.renmefen.renmefen.quiz.ui.question

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.ItemImageAnswerQuizBinding
import com.renmefen.renmefen.quiz.models.QuizAnswer
import com.renmefen.renmefen.quiz.models.QuizQuestion

class QuizAnswerImageViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemImageAnswerQuizBinding = ItemImageAnswerQuizBinding.inflate(
        inflater, parent, false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(quizAnswer: QuizAnswer, currentQuizQuestion: QuizQuestion?) {
        binding.imgQuizAnswer.load(quizAnswer.image) {
            crossfade(true)
        }
        currentQuizQuestion?.let {
            setBackgroundByChecked(quizAnswer, it)
        }
    }


    private fun setBackgroundByChecked(quizAnswer: QuizAnswer, currentQuizQuestion: QuizQuestion) {
        // A null checked flag counts as unchecked and hides the overlay.
        val imgVisibility = if (quizAnswer.checked == true) {
            setBackgroundCorrectOrInCorrect(currentQuizQuestion)
            true
        } else {
            false
        }
        binding.viewQuizAnswerSelected.toggleVisibility(imgVisibility)
    }

    private fun setBackgroundCorrectOrInCorrect(currentQuizQuestion: QuizQuestion) {
        // A null isCorrectAnswer still shows the overlay but leaves its tint as it was.
        currentQuizQuestion.isCorrectAnswer?.let {
            if (it) {
                setStyleQuizQuestionAnswered(R.color.atlantis_alpha_80)
            } else {
                setStyleQuizQuestionAnswered(R.color.error_68_alpha_80)
            }
        }
    }

    private fun setStyleQuizQuestionAnswered(
        colorLinearLayout: Int
    ) {
        // The color resource is read as a string and parsed, so it must resolve to a hex form such
        // as "#CC7ED321". SRC mode replaces the drawable's pixels with that color.
        binding.viewQuizAnswerSelected.background.setColorFilter(
            Color.parseColor(itemView.resources.getString(colorLinearLayout)),
            PorterDuff.Mode.SRC
        )
    }

}
