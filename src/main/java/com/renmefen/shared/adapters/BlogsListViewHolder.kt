/*
 * Fills one ItemFeatureBlogBinding row from a Blog: the banner image, a created-by line, the
 * title, and the like and comment counts. A click on the row hands the Blog back to the caller.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.model.blog.TimeType
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemFeatureBlogBinding

class BlogsListViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemFeatureBlogBinding = ItemFeatureBlogBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Blog, onItemClickBlog: (Blog) -> Unit) {
        binding.run {
            cover.load(item.bannerUrl) {
                crossfade(true)
            }
            // label_blog_created is formatted with the author name, the time value and the
            // localized unit from getTimeType, in that order.
            createdBy.text =
                root.resources.getString(
                    R.string.label_blog_created,
                    item.author.name,
                    item.time,
                    getTimeType(item)
                )
            title.text = item.title
            likes.text = item.numberOfLikes.toString()
            comments.text = item.numberOfComments.toString()

            root.setOnClickListener {
                onItemClickBlog(item)
            }
        }
    }

    /**
     * The when has no else branch, so each TimeType case needs its own label here or the code
     * stops compiling.
     */
    private fun getTimeType(item: Blog): String {
        return binding.root.resources.getString(
            when (item.timeType) {
                TimeType.TimeTypeDays -> R.string.label_days
                TimeType.TimeTypeHours -> R.string.label_hours
                TimeType.TimeTypeMonths -> R.string.label_months
            }
        )
    }
}
