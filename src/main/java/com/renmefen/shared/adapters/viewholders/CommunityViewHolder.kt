/*
 * Binds one search result as a community post. The post shows a circle-cropped student avatar, an
 * HTML-rendered title, and a description naming either the material or the student, plus the post
 * date. Clicks on the background view report the result to onItemClick.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemCommunityBinding
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.setTextHtml

class CommunityViewHolder(private val binding: ItemCommunityBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        searchByTermData: SearchByTermData,
        onItemClick: (SearchByTermData) -> Unit
    ) {
        binding.imvBadgeItem.load(searchByTermData.studentAvatar) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        binding.txvItemTitle.setTextHtml(searchByTermData.title.trim())
        // The whole filled-in resource string goes through setTextHtml, not just the inserted
        // fields.
        binding.txvItemDescription.setTextHtml(
            binding.root.context.getString(
                R.string.item_community_label_description,
                validateMaterialTittle(searchByTermData),
                searchByTermData.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            )
        )
        binding.viewBackgroundCommunity.clickWithDebounce {
            onItemClick(searchByTermData)
        }
    }

    /**
     * Falls back to studentName when materialTitle is empty. For example, a post whose
     * materialTitle is "" shows its author's name instead.
     */
    private fun validateMaterialTittle(searchByTermData: SearchByTermData) =
        if (searchByTermData.materialTitle.isNotEmpty())
            searchByTermData.materialTitle
        else
            searchByTermData.studentName
}
