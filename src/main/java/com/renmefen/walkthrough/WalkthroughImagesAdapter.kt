/*
 * RecyclerView adapter that feeds the walkthrough pager: it keeps a list of WalkThroughItem, makes
 * one holder per page and lets the holder bind each item.
 */
package com.renmefen.walkthrough

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WalkthroughImagesAdapter : RecyclerView.Adapter<WalkthroughImagesViewHolder>() {
    /**
     * Replacing the list redraws every page, and the page count always equals the list size.
     */
    var itemsWalkthroughList = emptyList<WalkThroughItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): WalkthroughImagesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return WalkthroughImagesViewHolder(layoutInflater, parent)
    }

    override fun getItemCount() = itemsWalkthroughList.size

    override fun onBindViewHolder(holder: WalkthroughImagesViewHolder, position: Int) {
        // position ranges from 0 to itemCount - 1, so it always indexes a valid item.
        holder.bind(itemsWalkthroughList[position])
    }
}
