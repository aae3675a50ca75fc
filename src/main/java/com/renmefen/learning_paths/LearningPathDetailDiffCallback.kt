/*
 * Tells DiffUtil when two learning path entries are the same row and when that row's contents
 * changed.
 */
package com.renmefen.learning_paths

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.learningpaths.LearningPathItem

internal class LearningPathDetailDiffCallback : DiffUtil.ItemCallback<LearningPathItem>() {
    override fun areItemsTheSame(
        oldItem: LearningPathItem,
        newItem: LearningPathItem,
    ): Boolean {
        // Identity needs the same variant and id: a Course with id 5 and a Step with id 5 are
        // different items.
        return if (oldItem is LearningPathItem.Course && newItem is LearningPathItem.Course) {
            oldItem.data.id == newItem.data.id
        } else {
            oldItem is LearningPathItem.Step && newItem is LearningPathItem.Step && oldItem.data.id == newItem.data.id
        }
    }

    override fun areContentsTheSame(
        oldItem: LearningPathItem,
        newItem: LearningPathItem,
    ): Boolean {
        // Content equality uses the items' equals, so any differing field counts as a change.
        return oldItem == newItem
    }
}
