/*
 * Feeds a list of ExamSummaryQuestion items to ExamResultQuestionViewHolder, one row per item, and
 * hands every holder the same review-material callback given at construction.
 */
package com.renmefen.renmefen.exams.ui.examfail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.exams.models.ExamSummaryQuestion

class ExamResultQuestionsAdapter(
    private val onItemClickReviewMaterial : (idCourse: Int, idMaterial: Int) -> Unit
): RecyclerView.Adapter<ExamResultQuestionViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself, so rows refresh only when a
     * notify call follows.
     */
    var listResultQuestions: List<ExamSummaryQuestion> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamResultQuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ExamResultQuestionViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: ExamResultQuestionViewHolder, position: Int) {
        holder.bind(listResultQuestions[position], onItemClickReviewMaterial)
    }

    override fun getItemCount() = listResultQuestions.size
}
