/*
 * Lets the user reorder list items by dragging in any direction, with swiping disabled. A
 * UserLearningPath of STATIC type can neither be picked up nor have another item dropped onto its
 * position. onMove swaps the two entries in listItems and notifies the adapter. clearView passes
 * the reordered list to emitItemMoved when the drag ends. listItems must be mutable at runtime for
 * Collections.swap to succeed.
 */
package com.renmefen.renmefen.Utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.renmefen.learningpaths.utils.LearningPathTypes
import java.util.Collections

class DragAndDropCallback(var listItems: List<Any>, private val emitItemMoved: ((List<Any>) -> Unit)? = null) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or
    ItemTouchHelper.DOWN or
    ItemTouchHelper.START or
    ItemTouchHelper.END, 0
) {
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // adapterPosition indexes listItems directly, so the list must stay in the adapter's
        // order.
        val item = listItems[viewHolder.adapterPosition]

        return if (item is UserLearningPath && item.learningPathType == LearningPathTypes.STATIC.type) {
            0
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        val item = listItems[to]

        // Checks the target, not the dragged item, so static entries keep their positions.
        if (item is UserLearningPath && item.learningPathType == LearningPathTypes.STATIC.type) {
            return false
        }

        Collections.swap(listItems, from, to)
        recyclerView.adapter?.notifyItemMoved(from, to)
        return false
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs at the end of every drag gesture, including one that moved nothing.
        emitItemMoved?.invoke(listItems)
    }
}
