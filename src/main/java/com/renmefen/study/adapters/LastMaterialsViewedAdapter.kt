/*
 * Feeds a list of LastMaterialViewed items to RecyclerView, creating one
 * LastMaterialViewedViewHolder per row and passing each the item, its position and the two click
 * callbacks given to the adapter at construction.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.material.LastMaterialViewed

class LastMaterialsViewedAdapter(
    private val onClickLastMaterialViewed: (LastMaterialViewed) -> Unit,
    private val onClickOptions: (View, Int) -> Unit
) : RecyclerView.Adapter<LastMaterialViewedViewHolder>() {
    /**
     * Assigning a new list here sends no change notification, so the caller has to notify the
     * adapter afterwards for rows to redraw.
     */
    var lastMaterialsViewed = listOf<LastMaterialViewed>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LastMaterialViewedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LastMaterialViewedViewHolder(inflater, parent)
    }

    override fun getItemCount(): Int = lastMaterialsViewed.size

    override fun onBindViewHolder(holder: LastMaterialViewedViewHolder, position: Int) {
        holder.bind(
            lastMaterialViewed = lastMaterialsViewed[position],
            position = position,
            onClickLastMaterialViewed = onClickLastMaterialViewed,
            onClickOptions = onClickOptions)
    }

}
