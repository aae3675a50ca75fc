/*
 * Shows SearchByTermData search results as ItemBlogBinding rows. setBogList copies a new list into
 * blogList and redraws every row, and each row is bound to its item and the shared onItemClick
 * callback through BlogViewHolder.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.adapters.viewholders.BlogViewHolder
import com.renmefen.shared.databinding.ItemBlogBinding

class BlogAdapter(private val onItemClick: (SearchByTermData) -> Unit) :
    RecyclerView.Adapter<BlogViewHolder>() {

    val blogList = mutableListOf<SearchByTermData>()

    /**
     * Replaces rather than appends, so an empty list clears the rows, and later edits to the
     * passed list don't reach the adapter.
     */
    fun setBogList(value: List<SearchByTermData>) {
        blogList.clear()
        blogList.addAll(value)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBlogBinding = ItemBlogBinding.inflate(inflater, parent, false)
        return BlogViewHolder(itemBlogBinding)
    }

    override fun getItemCount(): Int {
        return blogList.size
    }

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        val item = blogList[position]
        holder.run {
            bind(item, onItemClick)
        }
    }
}
