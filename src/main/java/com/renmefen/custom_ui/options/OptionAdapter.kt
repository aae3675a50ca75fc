/*
 * Feeds Option rows to a RecyclerView, one OptionViewHolder per row, each bound with the click
 * callback. Rows come from optionList, not from ListAdapter's submitted list, so only
 * setOptionsList changes what shows.
 */
package com.renmefen.custom_ui.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class OptionAdapter(private val onItemClick: (Option) -> Unit) : ListAdapter<Option, OptionViewHolder>(OptionDiffCallback()) {
    var optionList = listOf<Option>()
        private set

    fun setOptionsList(value: List<Option>) {
        optionList = value
        // Redraws every row, since no per-item changes are computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OptionViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) =
        holder.bind(optionList[position], onItemClick)

    override fun getItemCount(): Int = optionList.size
}
