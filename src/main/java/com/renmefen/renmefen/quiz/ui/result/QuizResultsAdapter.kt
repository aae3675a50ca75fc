/*
 * Lists quiz questions as result rows, one QuizResultViewHolder per question, and forwards review
 * clicks to the given callback.
 */
package com.renmefen.renmefen.quiz.ui.result

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.quiz.models.QuizQuestion

class QuizResultsAdapter(private val onItemClickReviewMaterial : (Int) -> Unit) :
    RecyclerView.Adapter<QuizResultViewHolder>() {

    /**
     * Read by position on each bind; callers must notify after assigning it, because the setter
     * does not refresh the view.
     */
    var listQuizResults = emptyList<QuizQuestion>()

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) =
        QuizResultViewHolder(LayoutInflater.from(parent.context), parent)

    override fun getItemCount() : Int = listQuizResults.size

    override fun onBindViewHolder(holder : QuizResultViewHolder, position : Int) {
        val currentQuizResult = listQuizResults[position]
        holder.bind(currentQuizResult, onItemClickReviewMaterial)
    }
}
