/*
 * Tells DiffUtil how to compare contributions. An item keeps its identity by id and is rebound
 * when any field differs under equals.
 */
package com.renmefen.community.answers

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.contributions.Contribution

class AnswersDiffCallback : DiffUtil.ItemCallback<Contribution>() {
    override fun areItemsTheSame(oldItem: Contribution, newItem: Contribution): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Contribution, newItem: Contribution): Boolean =
        oldItem == newItem
}
