/*
 * Feeds a fixed list of links into a RecyclerView: it creates a link holder for each row it needs
 * and binds the link at each position together with the shared click callback.
 */
package com.dorroro.material_resources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.resources.Link

class ResourcesLinksAdapter(
    private val resourceList: List<Link>,
    private val onRowClicked: (Link) -> Unit,
) : RecyclerView.Adapter<ResourcesLinkViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourcesLinkViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ResourcesLinkViewHolder(inflater)
    }

    override fun onBindViewHolder(holderLink: ResourcesLinkViewHolder, position: Int) {
        // Every row gets the same callback, and the holder passes back the clicked link.
        holderLink.bind(resourceList[position], onRowClicked)
    }

    override fun getItemCount(): Int {
        return resourceList.size
    }
}
