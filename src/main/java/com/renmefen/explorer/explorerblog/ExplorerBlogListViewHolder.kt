/*
 * Fills one blog row with a crossfaded cover image, a created-by line built from the author, the
 * time and a localized time unit, the title, the like and comment counts, and a click listener on
 * the whole row.
 */
package com.renmefen.explorer.explorerblog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.model.blog.TimeType
import com.renmefen.explorer.databinding.ItemExplorerBlogBinding
import com.renmefen.shared.R

class ExplorerBlogListViewHolder(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemExplorerBlogBinding = ItemExplorerBlogBinding.inflate(
        layoutInflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(blog: Blog, onItemClickBlog: (Blog) -> Unit) {
        binding.coverBlog.load(blog.bannerUrl) {
            crossfade(true)
        }

        // The format arguments go in this order: author name, time value, then the unit string
        // from getTimeType.
        binding.createdBy.text = binding.root.resources.getString(
            R.string.label_blog_created,
            blog.author.name,
            blog.time,
            getTimeType(blog)
        )

        binding.title.text = blog.title
        binding.likes.text = blog.numberOfLikes.toString()
        binding.comments.text = blog.numberOfComments.toString()

        // The listener is set again on each bind, so a recycled row opens the blog it currently
        // shows rather than an earlier one.
        binding.root.setOnClickListener { onItemClickBlog.invoke(blog) }
    }

    private fun getTimeType(blog: Blog): String {
        // This when covers every TimeType, so adding a new type needs a new string branch here.
        val typeId = when (blog.timeType) {
            TimeType.TimeTypeDays -> R.string.label_days
            TimeType.TimeTypeHours -> R.string.label_hours
            TimeType.TimeTypeMonths -> R.string.label_months
        }
        return binding.root.resources.getString(typeId)
    }

}
