/*
 * Binds featured blog posts to card rows. The list is set from outside and read on every bind. A
 * listener registered with setOnItemClickFeatureBlogPost receives the tapped post's id and author.
 */
package com.renmefen.renmefen.blog.ui.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.renmefen.R
import com.renmefen.renmefen.blog.models.AuthorPost
import com.renmefen.renmefen.blog.models.BlogPostItem

/**
 * Featured blog posts as cards (cover, title, author); a tap reports the post id and its author.
 */
class BlogFeatureItemsAdapter : RecyclerView.Adapter<BlogFeatureItemsAdapter.ViewHolder>() {

    /**
     * Assigning a new list doesn't redraw rows by itself; the RecyclerView has to be told the data
     * changed.
     */
    var listFeatureBlogPosts: List<BlogPostItem> = ArrayList()
    /**
     * Null until set, and taps do nothing until then.
     */
    private var onItemClickFeatureBlogPost: ((Int, AuthorPost?) -> Unit)? = null

    fun setOnItemClickFeatureBlogPost(onItemClick: (Int, AuthorPost?) -> Unit) {
        onItemClickFeatureBlogPost = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feature_blog, parent, false))

    override fun getItemCount(): Int = listFeatureBlogPosts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val blogPost = listFeatureBlogPosts[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.txt_title_item_feature_blog).text = blogPost.title
            findViewById<TextView>(R.id.txv_username_author_item_feature).text = blogPost.author.username
            // Coil loads the cover and the avatar asynchronously with a fade; only the avatar is
            // cropped to a circle.
            findViewById<ImageView>(R.id.img_item_feature_blog).load(blogPost.cover_image) {
                crossfade(true)
            }
            findViewById<ImageView>(R.id.img_author_item_feature).load(blogPost.author.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            // Set on every bind, so a recycled row reports the post it shows now, not an earlier
            // one.
            setOnClickListener { onItemClickFeatureBlogPost?.invoke(blogPost.id, blogPost.author) }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
