/*
 * Displays one link per list row; the holder inflates its own item binding by default, and bind
 * fills and wires that binding each time the row is reused.
 */
package com.dorroro.material_resources

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dorroro.material_resources.databinding.ResourcesLinkItemBinding
import com.renmefen.domain.model.resources.Link

class ResourcesLinkViewHolder(
    private val inflater: LayoutInflater,
    private val viewHolderBinding: ResourcesLinkItemBinding =
        ResourcesLinkItemBinding.inflate(inflater),
) : RecyclerView.ViewHolder(viewHolderBinding.root) {

    fun bind(link: Link, onRowClicked: (Link) -> Unit) {
        with(viewHolderBinding) {
            // The row shows the link's url as its title.
            txtLinkTitle.text = link.url
            linksRowContainer.setOnClickListener {
                onRowClicked.invoke(link)
            }
        }
    }
}
