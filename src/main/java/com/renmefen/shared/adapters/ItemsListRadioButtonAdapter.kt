/*
 * Feeds ItemRadioButton rows to ItemListRadioButtonViewHolder and passes every check to
 * onItemClickRadio. The adapter never changes an item's checked flag itself; rows show a new
 * selection only after itemsList is assigned again, which redraws them all.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.user.ItemRadioButton

class ItemsListRadioButtonAdapter(
    private val onItemClickRadio: ((item: ItemRadioButton) -> Unit)
) : RecyclerView.Adapter<ItemListRadioButtonViewHolder>() {
    var itemsList: List<ItemRadioButton> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemListRadioButtonViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemListRadioButtonViewHolder(
            inflater = layoutInflater,
            parent
        )
    }

    override fun onBindViewHolder(holder: ItemListRadioButtonViewHolder, position: Int) {
        val item = itemsList[position]
        holder.bind(item, onItemClickRadio)
    }

    override fun getItemCount(): Int = itemsList.size
}
