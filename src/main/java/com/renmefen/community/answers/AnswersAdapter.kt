/*
 * Keeps answers in its own mutable list instead of ListAdapter's submitted list. The item count
 * and binding both read that list, and every change is announced through an explicit notify call.
 */
package com.renmefen.community.answers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.contributions.Contribution

class AnswersAdapter(
    private val onItemLiked: (contribution: Contribution, position: Int) -> Unit
) : ListAdapter<Contribution, AnswersViewHolder>(AnswersDiffCallback()) {

    // The adapter keeps its own list instead of the ListAdapter's one.
    private var answers = mutableListOf<Contribution>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AnswersViewHolder(inflater, parent)
    }

    /**
     * The count follows the private list, so the rows shown only reflect changes made through
     * addAnswer, updateList and updateElement.
     */
    override fun getItemCount(): Int {
        return answers.size
    }

    override fun onBindViewHolder(holder: AnswersViewHolder, position: Int) {
        holder.bind(answers[position], onItemLiked, position)
    }

    fun addAnswer(newAnswer: Contribution) {
        // Appends at the end, so the inserted position is the new size minus one. For example,
        // three items become four and position 3 is announced.
        answers.add(answers.size, newAnswer)
        notifyItemInserted(answers.size - 1)
    }

    fun updateList(newList: List<Contribution>){
        answers.clear()
        answers.addAll(newList)
        // The whole list is replaced, so every row is redrawn instead of being diffed.
        notifyDataSetChanged()
    }

    fun updateElement(newElement: Contribution, index: Int){
        // index must lie within 0 until answers.size, or the assignment throws.
        answers[index] = newElement
        notifyItemChanged(index, newElement)
    }

}
