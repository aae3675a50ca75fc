/*
 * Lists shared links with a link icon and passes the tapped link's url to onItemClickLink. Outside
 * the player screen, each row's divider is tinted night_15; inside it, the layout's divider colour
 * applies.
 */
package com.renmefen.live.ui.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.live.Links
import com.renmefen.live.R

import kotlinx.android.synthetic.main.item_resources.view.*

class ResourcesLinksAdapter : RecyclerView.Adapter<ResourcesLinksAdapter.LinksViewHolder>() {

    // While this is null, taps have no effect.
    var onItemClickLink: ((String) -> Unit)? = null

    // The owner replaces or appends to this list and then calls notifyDataSetChanged itself.
    var linksList: List<Links> = mutableListOf()

    inner class LinksViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinksViewHolder {
        return LinksViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_resources, parent, false)
        )
    }

    override fun getItemCount(): Int = linksList.size

    override fun onBindViewHolder(holder: LinksViewHolder, position: Int) {
        val link = linksList[position]
        holder.itemView.txv_title_resource.text = link.title
        holder.itemView.img_ic_type_resource.setImageResource(R.drawable.ic_link)
        holder.itemView.layout_resource.setOnClickListener {
            onItemClickLink?.invoke(link.url)
        }
        // Compares with the literal "player", the same value as
        // ResourcesFragment.SCREEN_RESOURCES_PLAYER.
        if (ResourcesFragment.screenOf != "player")
            holder.itemView.view_divider_resource.setBackgroundResource(R.color.night_15)
    }
}
