/*
 * Binds a suggestion string to a row and passes that same string to the callback when the card is
 * tapped, with clicks debounced.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.shared.databinding.ItemSearchSuggestionsBinding
import com.renmefen.shared.extensions.clickWithDebounce

class SearchSuggestionsViewHolder(private val binding: ItemSearchSuggestionsBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        suggestion: String,
        onItemClick: (String) -> Unit,
    ) {
        binding.apply {
            txvSearchSuggestion.text = suggestion
            cvSearchSuggestionItem.clickWithDebounce { onItemClick(suggestion) }
        }
    }
}
