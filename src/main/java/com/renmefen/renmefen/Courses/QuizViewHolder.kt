/*
 * Binds a quiz row, tinting its icon colorAccent when the quiz is available and night_25
 * otherwise.
 */
package com.renmefen.renmefen.Courses

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.databinding.ItemQuizBinding
import com.renmefen.renmefen.quiz.models.Quiz

/**
 * Defines a viewholder for a [Quiz]
 */
class QuizViewHolder(val binding: ItemQuizBinding) : RecyclerView.ViewHolder(binding.root){
    fun bindViewHolder(quiz: Quiz?) {
        // A null quiz or a null or false availability flag falls to night_25.
        val colorImageIcon = if (quiz?.isQuizAvailable == true) {
            R.color.colorAccent
        } else {
            R.color.night_25
        }
        binding.imgIconQuiz.setColorFilter(
            ContextCompat.getColor(
                    binding.root.context,
                    colorImageIcon
            )
        )
    }
}
