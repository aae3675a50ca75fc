/*
 * Shows search results as community rows: each row is a CommunityViewHolder inflated from
 * ItemCommunityBinding, and a tap hands that row's SearchByTermData to onItemClick. Row count and
 * binding both read communityList, so results appear by assigning that property.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.adapters.viewholders.CommunityViewHolder
import com.renmefen.shared.databinding.ItemCommunityBinding

class CommunityAdapter(
    private val onItemClick: (SearchByTermData) -> Unit
) : ListAdapter<SearchByTermData, CommunityViewHolder>(CommunityDiffCallback()) {

    /**
     * Assigning copies the given items into the list held here and redraws every row; the list
     * object itself is never replaced.
     */
    var communityList: MutableList<SearchByTermData> = mutableListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommunityViewHolder {
        return CommunityViewHolder(
            ItemCommunityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = communityList.size

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        holder.bind(communityList[position], onItemClick)
    }
}
