/*
 * Keeps the list of search filter chips and tracks which one is selected. The fragment fills it
 * with setData, moves the selection with setItemSelected and reads it back through
 * getItemSelected. Selection is stored in each FilterData's mutable isSelected flag, so the
 * adapter changes objects the caller also holds. Every change redraws the whole list.
 */
package com.renmefen.explorer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.explorer.databinding.ItemSearchFilerOptionBinding
import com.renmefen.explorer.searchmodels.FilterData
import com.renmefen.explorer.viewModels.SearchFiltersViewHolder

class SearchFiltersAdapter(private val onItemClick: (FilterData) -> (Unit)) :
    RecyclerView.Adapter<SearchFiltersViewHolder>() {

    private val searchFilterList = mutableListOf<FilterData>()

    /**
     * Copies the items into its own list, so later changes to the passed list do not affect it;
     * the FilterData objects themselves are shared.
     */
    fun setData(optionsList: List<FilterData>) {
        searchFilterList.clear()
        searchFilterList.addAll(optionsList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFiltersViewHolder {
        val binding =
            ItemSearchFilerOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchFiltersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return searchFilterList.size
    }

    /**
     * first throws NoSuchElementException when no item is selected, for example before setData or
     * after an empty list.
     */
    fun getItemSelected(): FilterData {
        return searchFilterList.first { it.isSelected }
    }

    /**
     * Clears every flag before marking one, so at most one chip is selected. An unknown id throws
     * NoSuchElementException after the flags are already cleared.
     */
    fun setItemSelected(itemId: String) {
        setAllItemsNotSelected()
        searchFilterList.first { it.id == itemId }.isSelected = true
        notifyDataSetChanged()
    }

    private fun setAllItemsNotSelected() {
        searchFilterList.run {
            forEach {
                it.isSelected = false
            }
        }
    }

    override fun onBindViewHolder(
        holder: SearchFiltersViewHolder,
        position: Int
    ) {
        val filterItem = searchFilterList[position]
        holder.bind(filterItem, onItemClick)
    }
}
