/*
 * Fills one row of the search-filter list from a FilterData and hands clicks back to the caller.
 * On bind, the selected flag chooses the card and text colours, and the id is matched against the
 * TypeOfSearchFilters values to choose a string resource. The click only forwards the item to the
 * callback. The highlight changes only when bind runs again with a new isSelected value.
 */
package com.renmefen.explorer.viewModels

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.explorer.R
import com.renmefen.explorer.databinding.ItemSearchFilerOptionBinding
import com.renmefen.explorer.searchmodels.FilterData
import com.renmefen.explorer.searchmodels.TypeOfSearchFilters

/**
 * Clase encargada de asignar los datos de cada filtro a la UI de la lista
 *
 */
class SearchFiltersViewHolder(
    private val binding: ItemSearchFilerOptionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Views are recycled between items, so every call resets the colours, the text and the click
     * listener. Otherwise a row could keep state from the item it showed before.
     */
    fun bind(filterData: FilterData, onItemClick: (FilterData) -> Unit) = with(binding) {
        validateFieldsColors(filterData.isSelected)
        // An id that matches none of the six values, such as one added on the server, shows the
        // "other" label instead of failing.
        txvFilterOption.text = when (filterData.id) {
            TypeOfSearchFilters.TOP.value -> root.context.getString(R.string.search_filter_label_top)
            TypeOfSearchFilters.SCHOOL.value -> root.context.getString(R.string.search_filter_label_schools)
            TypeOfSearchFilters.COURSE.value -> root.context.getString(R.string.search_filter_label_courses)
            TypeOfSearchFilters.CLASS.value -> root.context.getString(R.string.search_filter_label_class)
            TypeOfSearchFilters.BLOG.value -> root.context.getString(R.string.search_filter_label_blog)
            TypeOfSearchFilters.COMMUNITY.value -> root.context.getString(R.string.search_filter_label_community)
            else -> root.context.getString(R.string.search_filter_label_other)
        }
        // The lambda captures the filterData from this bind, so a click reports the item the row
        // shows at that moment, and each rebind replaces the old listener.
        cvFilterItem.setOnClickListener {
            onItemClick(filterData)
        }
    }

    /**
     * Método para actualizar los colores del recyclerView
     */
    private fun validateFieldsColors(isItemSelected: Boolean) = with(binding) {
        // Both branches set both colours, so a recycled row never mixes a selected background with
        // an unselected text colour.
        if (isItemSelected) {
            cvFilterItem.setCardBackgroundColor(
                ContextCompat.getColor(cvFilterItem.context, R.color.sky_60)
            )
            txvFilterOption.setTextColor(
                ContextCompat.getColor(txvFilterOption.context, R.color.night_6)
            )
        } else {
            cvFilterItem.setCardBackgroundColor(
                ContextCompat.getColor(cvFilterItem.context, R.color.night_25)
            )
            txvFilterOption.setTextColor(
                ContextCompat.getColor(txvFilterOption.context, R.color.white)
            )
        }
    }

}
