/*
 * Lists resource files in rows that all use the archive icon, and passes taps to onItemClickFile
 * with the file's url and a display name. The title, and the name sent on a tap, come from url for
 * entries of type "folder" and from name for every other type.
 */
package com.renmefen.live.ui.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.live.Files
import com.renmefen.live.R

import kotlinx.android.synthetic.main.item_resources.view.*

class ResourcesFilesAdapter : RecyclerView.Adapter<ResourcesFilesAdapter.FilesViewHolder>() {

    // Arguments are (url, display name); while this is null, taps have no effect.
    var onItemClickFile: ((String, String) -> Unit)? = null

    // The owner replaces or appends to this list and then calls notifyDataSetChanged itself.
    var filesResources: List<Files> = mutableListOf()

    inner class FilesViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilesViewHolder {
        return FilesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_resources, parent, false)
        )
    }

    override fun getItemCount(): Int = filesResources.size

    override fun onBindViewHolder(holder: FilesViewHolder, position: Int) {
        val file = filesResources[position]

        val nameFile: String

        if (file.type == "folder") {
            holder.itemView.txv_title_resource.text = file.url
            nameFile = file.url
        } else {
            holder.itemView.txv_title_resource.text = file.name
            nameFile = file.name
        }

        holder.itemView.img_ic_type_resource.setImageResource(R.drawable.ic_archive)

        holder.itemView.layout_resource.setOnClickListener {
            onItemClickFile?.invoke(file.url, nameFile)
        }
    }
}
