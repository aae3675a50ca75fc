/*
 * Shows Blog items as feature rows. Assigning blogsList redraws all rows, and each row is bound
 * with its Blog and onItemClickBlog.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.blog.Blog

class BlogsListAdapter(
    private val onItemClickBlog: (Blog) -> Unit
) : RecyclerView.Adapter<BlogsListViewHolder>() {
    /**
     * Only assigning a whole list triggers notifyDataSetChanged, so rows change only through this
     * setter.
     */
    var blogsList = listOf<Blog>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogsListViewHolder {
        return BlogsListViewHolder(
            inflater = LayoutInflater.from(parent.context),
            parent = parent
        )
    }

    override fun getItemCount() = blogsList.size

    override fun onBindViewHolder(holder: BlogsListViewHolder, position: Int) {
        val item = blogsList[position]
        holder.run {
            bind(item, onItemClickBlog)
        }
    }
}
