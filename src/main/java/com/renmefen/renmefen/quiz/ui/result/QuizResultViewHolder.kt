/*
 * Binds one answered quiz question into a result row: the material name, an icon tinted by outcome
 * and a review button. The button appears whenever the answer was not marked correct, including
 * when no verdict was recorded. Pressing it passes the question's material value to the supplied
 * callback.
 */
package com.renmefen.renmefen.quiz.ui.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.ItemResultQuizBinding
import com.renmefen.renmefen.quiz.models.QuizQuestion

/**
 * The binding defaults to a fresh inflation, so the adapter passes only the inflater and the
 * parent.
 */
class QuizResultViewHolder(
    private val inflater : LayoutInflater,
    private val parent : ViewGroup,
    private val binding : ItemResultQuizBinding = ItemResultQuizBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(quizQuestion : QuizQuestion, onItemClickReviewMaterial : (Int) -> Unit) {
        with(binding) {
            txvNameMaterialQuizAnswerResult.text = quizQuestion.materialInfo.name
            btnReviewMaterial.toggleVisibility(quizQuestion.isCorrectAnswer == false || quizQuestion.isCorrectAnswer == null)

            btnReviewMaterial.setOnClickListener { onItemClickReviewMaterial(quizQuestion.material) }

            setIcon(quizQuestion.isCorrectAnswer)
        }
    }

    /**
     * Only true counts as correct; false and null both get the red cross.
     */
    private fun setIcon(isCorrectAnswer : Boolean?) {
        if (isCorrectAnswer == true) setStyleIconResult(R.drawable.ic_check_circle_outline, R.color.renmefen_71)
        else setStyleIconResult(R.drawable.ic_xmark, R.color.error_76)
    }

    private fun setStyleIconResult(icon : Int, color : Int) {
        binding.imgIconQuizAnswerResult.run {
            setImageResource(icon)
            setColorFilter(ContextCompat.getColor(binding.root.context, color))
        }
    }
}
