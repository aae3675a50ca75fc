/*
 * Shows a fixed list of resource files as RecyclerView rows. Each row is bound to the File at its
 * position, and taps are reported through the caller's onRowClicked.
 */
package com.dorroro.material_resources

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.resources.File

class ResourcesFilesAdapter(
    val resourceList: List<File>,
    private val onRowClicked: (File) -> Unit
) : RecyclerView.Adapter<ResourcesFilesViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResourcesFilesViewHolder {
        return ResourcesFilesViewHolder(LayoutInflater.from(parent.context))
    }

    /**
     * Every holder gets the same callback. It receives the File bound in this call.
     */
    override fun onBindViewHolder(holderLink: ResourcesFilesViewHolder, position: Int) {
        holderLink.bind(resourceList[position], onRowClicked)
    }

    override fun getItemCount(): Int {
        return resourceList.size
    }
}
