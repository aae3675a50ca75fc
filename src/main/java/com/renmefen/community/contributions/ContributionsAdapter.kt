/*
 * Shows contributions in a RecyclerView. updateList swaps in a new list, onCreateViewHolder
 * inflates a comment row, and onBindViewHolder passes each item with the like and answer callbacks
 * to the view holder.
 */
package com.renmefen.community.contributions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.community.databinding.CommentRowBinding
import com.renmefen.domain.model.contributions.Contribution

class ContributionsAdapter(
        private val onLike: (Contribution) -> Unit,
        private val onAnswerClicked: (Contribution) -> Unit
) : RecyclerView.Adapter<ContributionsViewHolder>() {
    private var contributionList: List<Contribution> = listOf()

    /**
     * Inflate a comment row and wrap it in a contribution view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContributionsViewHolder {
        val rowBinding = CommentRowBinding.inflate(LayoutInflater.from(parent.context))
        return ContributionsViewHolder(rowBinding)
    }

    /**
     * Update recyclerview comment list
     * @param newList list of contribution elements
     */
    fun updateList(newList: List<Contribution>) {
        contributionList = newList
        // No diff is computed, so every visible row is rebound after each update.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ContributionsViewHolder, position: Int) {
        // The position is always below getItemCount, because both read the same contributionList.
        holder.bind(contributionList[position], onLike, onAnswerClicked)
    }

    override fun getItemCount(): Int = contributionList.size
}
