/*
 * Binds one search result as a blog card. The card shows a cover image, a title, and a description
 * line built from the author's name and creation date, and a click on the card reports that result
 * back.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemBlogBinding
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.formatDate

class BlogViewHolder(private val binding: ItemBlogBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        searchByTermData: SearchByTermData,
        onItemClick: (SearchByTermData) -> Unit
    ) {
        binding.imvBadgeClass.load(searchByTermData.coverImage) {
            crossfade(true)
        }
        binding.txvItemTitle.text = searchByTermData.title
        // The description comes from a string resource with two placeholders. createdAt is passed
        // through formatDate with an ISO-8601-style UTC pattern before it fills the second
        // placeholder.
        binding.txvItemDescription.text = binding.root.context.getString(
            R.string.item_blog_label_description,
            searchByTermData.studentName,
            searchByTermData.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
        binding.cvBlogItem.clickWithDebounce {
            onItemClick(searchByTermData)
        }
    }

}
