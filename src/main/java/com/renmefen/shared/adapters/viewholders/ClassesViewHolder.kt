/*
 * Binds one search result as a class card showing its thumbnail, name and course title, and
 * reports clicks on the card through onItemClick.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.databinding.ItemClassBinding
import com.renmefen.shared.extensions.clickWithDebounce

class ClassesViewHolder(private val binding: ItemClassBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        searchByTermData: SearchByTermData,
        onItemClick: (SearchByTermData) -> Unit
    ) {
        // Coil loads the thumbnail asynchronously and crossfades it in once it is available.
        binding.imvBadgeClass.load(searchByTermData.thumbnail) {
            crossfade(true)
        }
        binding.txvItemTitle.text = searchByTermData.name
        binding.txvItemDescription.text = searchByTermData.courseTitle
        binding.cvClassItem.clickWithDebounce {
            onItemClick(searchByTermData)
        }
    }
}
