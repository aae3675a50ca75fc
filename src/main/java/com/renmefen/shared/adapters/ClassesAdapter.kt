/*
 * Shows SearchByTermData search results as ItemClassBinding rows, in the same way as the blog
 * search list. setClassesList copies a new list into classesList and redraws all rows, and
 * ClassesViewHolder.bind gets each item with onItemClick.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.adapters.viewholders.ClassesViewHolder
import com.renmefen.shared.databinding.ItemClassBinding

class ClassesAdapter(private val onItemClick: (SearchByTermData) -> Unit) :
    RecyclerView.Adapter<ClassesViewHolder>() {

    /**
     * Public and mutable, so edits made to it directly skip notifyDataSetChanged; setClassesList
     * is the path that refreshes the rows.
     */
    val classesList = mutableListOf<SearchByTermData>()

    fun setClassesList(value: List<SearchByTermData>) {
        classesList.clear()
        classesList.addAll(value)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBlogBinding = ItemClassBinding.inflate(inflater, parent, false)
        return ClassesViewHolder(itemBlogBinding)
    }

    override fun getItemCount(): Int {
        return classesList.size
    }

    override fun onBindViewHolder(holder: ClassesViewHolder, position: Int) {
        val item = classesList[position]
        holder.run {
            bind(item, onItemClick)
        }
    }
}
