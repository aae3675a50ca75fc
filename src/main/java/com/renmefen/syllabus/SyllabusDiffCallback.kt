/*
 * Tells a RecyclerView's DiffUtil how syllabus rows compare. Rows are the same item when both are
 * the same subtype and share a data id. Their contents match when the two items are equal.
 */
package com.renmefen.syllabus

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.course.Syllabus

class SyllabusDiffCallback : DiffUtil.ItemCallback<Syllabus>() {

    /**
     * Any other pairing returns false, such as a Material against a Concept with the same id, or
     * any other Syllabus subtype. DiffUtil then handles the change as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Syllabus, newItem: Syllabus): Boolean = when {
        oldItem is Syllabus.Material && newItem is Syllabus.Material ->
            oldItem.data.id == newItem.data.id
        oldItem is Syllabus.Concept && newItem is Syllabus.Concept ->
            oldItem.data.id == newItem.data.id
        else -> false
    }

    /**
     * Only reached for pairs that areItemsTheSame accepted, so the else branch mirrors it for
     * safety of the match.
     */
    override fun areContentsTheSame(oldItem: Syllabus, newItem: Syllabus): Boolean = when {
        oldItem is Syllabus.Material && newItem is Syllabus.Material ->
            oldItem == newItem
        oldItem is Syllabus.Concept && newItem is Syllabus.Concept ->
            oldItem == newItem
        else -> false
    }
}
