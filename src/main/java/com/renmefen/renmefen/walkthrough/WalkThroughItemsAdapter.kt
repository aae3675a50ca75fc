/*
 * Supplies walkthrough pages to a RecyclerView from the itemsWalkThrough list, inflating one item
 * layout per holder. Each bind fills the image, its height, the title and the description from the
 * item at that position.
 */
package com.renmefen.renmefen.walkthrough

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.R

class WalkThroughItemsAdapter : RecyclerView.Adapter<WalkThroughItemsAdapter.ViewHolder>() {

    /**
     * Replacing this list calls no notify method here, so the caller has to refresh the
     * RecyclerView.
     */
    var itemsWalkThrough: List<WalkThroughItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_walkthrough, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = itemsWalkThrough.size

    /**
     * Views are looked up on every bind, because the ViewHolder keeps no references. The height is
     * truncated to whole pixels: 240.7f becomes 240.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemsWalkThrough[position]

        holder.itemView
            .findViewById<ImageView>(R.id.img_walkthrough_item)
            .setImageResource(item.image)

        holder.itemView
            .findViewById<ImageView>(R.id.img_walkthrough_item)
            .layoutParams.height = item.height.toInt()

        holder.itemView
            .findViewById<TextView>(R.id.txt_walkthrough_item_title)
            .text = item.title

        holder.itemView
            .findViewById<TextView>(R.id.txt_walkthrough_item_description)
            .text = item.description
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
