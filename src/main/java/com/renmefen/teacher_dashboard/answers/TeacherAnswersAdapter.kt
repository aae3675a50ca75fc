/*
 * Backs a RecyclerView with its own mutable list of contributions, changed only by addAnswer,
 * updateList and updateElement; each sends the matching notify call so the view redraws what
 * changed. Every bound row gets the shared like callback and its position.
 */
package com.renmefen.teacher_dashboard.answers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.contributions.Contribution

class TeacherAnswersAdapter(
    private val onItemLiked: ((Contribution, Int) -> Unit)
): RecyclerView.Adapter<TeacherAnswersViewHolder>() {
    private var answers:MutableList<Contribution> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherAnswersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return TeacherAnswersViewHolder(inflater, parent)
    }

    override fun getItemCount():Int = answers.size

    override fun onBindViewHolder(holder: TeacherAnswersViewHolder, position: Int) {
        val answer = answers[position]
        holder.bind(answer, onItemLiked, position)
    }

    fun addAnswer(newAnswer: Contribution) {
        answers.add(answers.size, newAnswer)
        // After the append the new item sits at size - 1; for example, a list of 3 grows to 4 and
        // index 3 is announced.
        notifyItemInserted(answers.size - 1)
    }

    fun updateList(newList: List<Contribution>) {
        answers.clear()
        answers.addAll(newList)
        notifyDataSetChanged()
    }

    fun updateElement(newElement: Contribution, index: Int) {
        // The index must already be in the list, or this assignment throws.
        answers[index] = newElement
        notifyItemChanged(index, newElement)
    }
}
