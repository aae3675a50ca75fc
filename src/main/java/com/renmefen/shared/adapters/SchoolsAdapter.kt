/*
 * Shows SearchByTermData results as SchoolsViewHolder rows, using a list the adapter keeps itself.
 * Replacing schoolList, changing isAccountless or marking an item added with setItemAdded redraws
 * every row with notifyDataSetChanged. Each bind passes the item, both click callbacks and the
 * current isAccountless.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.adapters.viewholders.SchoolsViewHolder
import com.renmefen.shared.databinding.ItemSchoolBinding

class SchoolsAdapter(
    private val onItemClick: (SearchByTermData) -> Unit,
    private val onAddToLearningPathItemClick: (SearchByTermData) -> Unit,
    isAccountless: Boolean
) : RecyclerView.Adapter<SchoolsViewHolder>() {
    /**
     * Set again when the user's profile arrives; the rows are redrawn with the new value.
     */
    var isAccountless = isAccountless
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var schoolList: MutableList<SearchByTermData> = mutableListOf()
        set(value) {
            // The new items are copied into the adapter's own list, so later edits to the caller's
            // list do not change what is shown.
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolsViewHolder {
        return SchoolsViewHolder(
            ItemSchoolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return schoolList.size
    }

    fun setItemAdded(itemId: Long) {
        // itemId must match an item in schoolList, since first throws NoSuchElementException when
        // none does. The match's isAdded is set in place and every row is rebound, including the
        // one for that item.
        schoolList.first { it.id == itemId }.apply {
            isAdded = true
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: SchoolsViewHolder, position: Int) {
        holder.bind(
            searchByTermData = schoolList[position],
            onItemClick = onItemClick,
            onAddToLearningPathItemClick = onAddToLearningPathItemClick,
            isAccountless = isAccountless
        )
    }
}
