/*
 * Shows a list of Files as rows with an archive icon and reports row clicks through
 * onItemClickFile with the file's url and its displayed name. The list is public and is replaced
 * or mutated by its owner, which must call notifyDataSetChanged afterwards.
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

class ResourcesFilesAdapter : RecyclerView.Adapter<ResourcesFilesAdapter.FilesViewHolder>() {

    /**
     * Callers replace or edit this list directly, and the adapter does not notify itself of those
     * changes.
     */
    var filesResources: MutableList<Files> = mutableListOf()

    inner class FilesViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var onItemClickFile: ((String, String)-> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): FilesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_resources, parent, false)
        return FilesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filesResources.size
    }

    override fun onBindViewHolder(holder: FilesViewHolder, position: Int) {
        val currentItem = filesResources[position]
        val nameFile: String

        // A folder row shows its url as the title and also passes the url as the name; rows of any
        // other type show name.
        if(currentItem.type == "folder"){
            holder.itemView.findViewById<TextView>(R.id.txv_title_resource)
                .apply {
                    text = currentItem.url
                }
            nameFile = currentItem.url
        }else{
            holder.itemView.findViewById<TextView>(R.id.txv_title_resource)
                .apply {
                    text = currentItem.name
                }
            nameFile = currentItem.name
        }

        holder.itemView.findViewById<ImageView>(R.id.img_ic_type_resource)
            .apply {
                setImageResource(R.drawable.ic_archive)
            }

        holder.itemView.findViewById<ConstraintLayout>(R.id.layout_resource)
            .apply {
                // The listener is reattached on every bind and captures this row's item, so a
                // recycled view reports the item it currently shows.
                setOnClickListener {
                    onItemClickFile?.invoke(currentItem.url, nameFile)
                }
            }

    }

}
