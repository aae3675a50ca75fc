/*
 * Lists search suggestion strings with a ListAdapter and sends the tapped string to onItemClick.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.shared.adapters.viewholders.SearchSuggestionsViewHolder
import com.renmefen.shared.databinding.ItemSearchSuggestionsBinding

class SearchSuggestionsAdapter(
    private val onItemClick: (String) -> Unit
) : ListAdapter<String, SearchSuggestionsViewHolder>(SearchSuggestionsDiffCallback()) {

    fun setSearchSuggestionsList(value: List<String>) {
        // Submitting null first clears the current list, so the next list is inserted whole
        // instead of being diffed against the old suggestions, and every row is rebound.
        submitList(null)
        submitList(value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionsViewHolder {
        return SearchSuggestionsViewHolder(
            ItemSearchSuggestionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchSuggestionsViewHolder, position: Int) {
        holder.bind(
            suggestion = getItem(position),
            onItemClick = onItemClick
        )
    }
}
