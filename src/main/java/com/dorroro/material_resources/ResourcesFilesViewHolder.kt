/*
 * Wraps one file row and, on each bind, sets its name and its click action.
 */
package com.dorroro.material_resources

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.dorroro.material_resources.databinding.ResourcesFileItemBinding
import com.renmefen.domain.model.resources.File

/**
 * The default argument inflates a new row binding without a parent for every holder created.
 */
class ResourcesFilesViewHolder(
    private val inflater: LayoutInflater,
    private val viewHolderBinding: ResourcesFileItemBinding = ResourcesFileItemBinding.inflate(inflater)
) : RecyclerView.ViewHolder(viewHolderBinding.root) {

    fun bind(file: File, onRowClicked: (File) -> Unit) {
        viewHolderBinding.run {
            txtFileName.text = file.name
            // Each bind replaces the listener, so a recycled row reports only its latest File.
            linksRowContainer.setOnClickListener { onRowClicked.invoke(file) }
        }
    }
}
