/*
 * Shows Challenge items in a RecyclerView. ListAdapter diffs each submitted list with
 * ChallengesDiffCallback, each row inflates ItemChallengeBinding, and each bind hands the item and
 * the click callback to ChallengesViewHolder.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.study.databinding.ItemChallengeBinding

class ChallengesAdapter(
    private val onChallengeItemClick: (challenge: Challenge) -> Unit
) : ListAdapter<Challenge, ChallengesViewHolder>(
    ChallengesDiffCallback()
) {
    /**
     * ListAdapter ignores a submit of the same list instance it already holds, so a changed list
     * must arrive as a new instance.
     */
    fun setChallengesList(value: MutableList<Challenge>) = submitList(value)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ChallengesViewHolder {
        val binding = ItemChallengeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChallengesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChallengesViewHolder, position: Int) =
        holder.bind(getItem(position), onChallengeItemClick)

}
