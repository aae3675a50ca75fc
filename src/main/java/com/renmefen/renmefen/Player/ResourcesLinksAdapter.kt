/*
 * Shows a list of Links as rows with a link icon and sends the clicked link's url to
 * onItemClickLink. It shares the item_resources layout with the files adapter and reads
 * ResourcesFragment.screenOf to tint row dividers outside the player screen.
 */
package com.renmefen.renmefen.Player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.renmefen.R

class ResourcesLinksAdapter : RecyclerView.Adapter<ResourcesLinksAdapter.LinksViewHolder>() {

    /**
     * ResourcesFragment reassigns and edits this list, then calls notifyDataSetChanged itself.
     */
    var linksList : MutableList<Links> = mutableListOf()

    inner class LinksViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var onItemClickLink: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinksViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resources, parent, false)
        return LinksViewHolder(view)
    }

    override fun getItemCount(): Int {
        return linksList.size
    }

    override fun onBindViewHolder(holder: LinksViewHolder, position: Int) {
        val currentItem = linksList[position]

        holder.itemView.findViewById<TextView>(R.id.txv_title_resource)
            .apply {
                text = currentItem.title
            }

        holder.itemView.findViewById<ImageView>(R.id.img_ic_type_resource)
            .apply {
                setImageResource(R.drawable.ic_link)
            }

        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_resource)
            .apply {
                setOnClickListener {
                    // The listener is set on every bind and captures the row's current item, so
                    // recycled rows open the link they now show.
                    onItemClickLink?.invoke(currentItem.url)
                }
            }

        // The literal "player" matches ResourcesFragment.SCREEN_RESOURCES_PLAYER; any other screen
        // value gets the night_15 divider.
        if (ResourcesFragment.screenOf != "player")
            holder.itemView.findViewById<View>(R.id.view_divider_resource)
                .apply {
                    setBackgroundResource(R.color.night_15)
                }
    }


}
