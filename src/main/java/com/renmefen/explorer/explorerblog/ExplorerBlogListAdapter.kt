/*
 * Adapter for the vertical blog list: each assignment to blogList replaces the data and redraws
 * every row, and each row is bound to one blog with the shared click callback.
 */
package com.renmefen.explorer.explorerblog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.blog.Blog

class ExplorerBlogListAdapter(
    private val onItemClickBlog: (Blog) -> Unit
): RecyclerView.Adapter<ExplorerBlogListViewHolder>() {

    var blogList: List<Blog> = emptyList()
        set(value) {
            field = value
            // Every assignment triggers a full refresh with no diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExplorerBlogListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ExplorerBlogListViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int = blogList.size

    override fun onBindViewHolder(holder: ExplorerBlogListViewHolder, position: Int) {
        val bookmark = blogList[position]
        holder.bind(bookmark, onItemClickBlog)
    }

}
