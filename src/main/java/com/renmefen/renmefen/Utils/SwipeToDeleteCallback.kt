/*
 * Draws the swipe background and icon for ItemTouchHelper rows. The constructor resolves the icon
 * and a colour chosen by swipe direction. On every frame, onChildDraw sizes both to the uncovered
 * strip before the default drawing moves the row.
 */
package com.renmefen.renmefen.Utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R

/**
 * Swipe on a list row: while the row slides, the uncovered space shows a coloured background with
 * the icon; subclasses act in onSwiped.
 */
abstract class SwipeToDeleteCallback(
    context: Context?,
    swipeDirs: Int = ItemTouchHelper.LEFT,
    @DrawableRes icon: Int = R.drawable.ic_delete_white
) : ItemTouchHelper.SimpleCallback(0, swipeDirs) {

    /**
     * A null context leaves no icon, and the background colour falls back to 0, which is fully
     * transparent.
     */
    private val iconDrawable = context?.let { ContextCompat.getDrawable(it, icon) }
    private val background = ColorDrawable(
        context?.let {
            // Only a right-only swipe gets the favourite colour; any other setting, including LEFT
            // and RIGHT combined, gets the delete colour.
            val color = if (swipeDirs == ItemTouchHelper.RIGHT) R.color.swipe_favorite_background else R.color.swipe_delete_background
            ContextCompat.getColor(it, color)
        } ?: 0
    )

    /**
     * Drag to reorder is off: the drag flags are 0 and every move is refused.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        val iconWidth = iconDrawable?.intrinsicWidth ?: 0
        val iconHeight = iconDrawable?.intrinsicHeight ?: 0
        val iconTop = itemView.top + (itemView.height - iconHeight) / 2
        // The icon sits as far from the row's side as from its top. A 100 px row with a 24 px icon
        // gives a 38 px margin and an icon top 38 px below the row top.
        val iconMargin = (itemView.height - iconHeight) / 2
        // A positive dX is a right swipe, so the strip grows from the left edge; otherwise it
        // grows in from the right edge.
        if (dX > 0) {
            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
            iconDrawable?.setBounds(itemView.left + iconMargin, iconTop, itemView.left + iconMargin + iconWidth, iconTop + iconHeight)
        } else {
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            iconDrawable?.setBounds(itemView.right - iconMargin - iconWidth, iconTop, itemView.right - iconMargin, iconTop + iconHeight)
        }
        background.draw(c)
        // At rest the strip has zero width and the icon is skipped.
        if (dX != 0f) iconDrawable?.draw(c)
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
