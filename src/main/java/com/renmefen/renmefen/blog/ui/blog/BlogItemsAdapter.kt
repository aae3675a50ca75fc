/*
 * Shows a scrolling list of blog posts in which any null entry is drawn as a loading row. Callers
 * fill listBlogPosts and set onItemClick. getItemViewType maps each entry to a post or loading
 * type, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills only post
 * rows: it sets the text, queues Coil image loads and wires the click back to onItemClick.
 */
package com.renmefen.renmefen.blog.ui.blog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.renmefen.renmefen.R
import com.renmefen.renmefen.blog.models.AuthorPost
import com.renmefen.renmefen.blog.models.BlogPostItem

/**
 * View type for rows that hold a real post, even though the name says loading.
 */
private const val TYPE_BLOG_LOADING = 0
private const val TYPE_LOADING = 1

class BlogItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter does not observe this list, so callers who change it must call a RecyclerView
     * notify method. A null entry becomes a loading row.
     */
    var listBlogPosts: MutableList<BlogPostItem?> = ArrayList()
    /**
     * Receives the post id and author, and either one may be null.
     */
    var onItemClick: ((Int?, AuthorPost?) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflated = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Every view type other than TYPE_BLOG_LOADING gets the loading layout.
            TYPE_BLOG_LOADING -> BlogPostViewHolder(inflated.inflate(R.layout.item_blog, parent, false))
            else -> LoadingViewHolder(inflated.inflate(R.layout.item_loading, parent, false))
        }
    }

    // a null entry stands for the loading row
    override fun getItemViewType(position: Int): Int =
        if (listBlogPosts[position] == null) TYPE_LOADING else TYPE_BLOG_LOADING

    /**
     * The count includes null loading entries, because they take up rows too.
     */
    override fun getItemCount(): Int = listBlogPosts.size


    /**
     * LoadingViewHolder falls through unbound, because its layout has no data to show.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BlogPostViewHolder -> {

                val itemBlogPost = listBlogPosts[position]
                val itemView = holder.itemView


                val txtTitle = itemView.findViewById<TextView>(R.id.txt_title_item_blog)
                // This is set on every bind, so a recycled holder never keeps the previous row's
                // text.
                txtTitle.text = itemBlogPost?.title

                val txtUsernameAuthor = itemView.findViewById<TextView>(R.id.txv_username_author_item)
                txtUsernameAuthor.text = itemBlogPost?.author?.username

                //  cover image
                val imgViewThumbnail = itemView.findViewById<ImageView>(R.id.img_item_blog)
                val urlThumbnail = itemBlogPost?.cover_image

                imgViewThumbnail.context
                    .imageLoader
                    .enqueue(
                        ImageRequest
                            .Builder(imgViewThumbnail.context)
                            .data(urlThumbnail)
                            .target(imgViewThumbnail)
                            .apply {
                                crossfade(true)
                                // The placeholder drawable shows until the cover image arrives.
                                placeholder(R.drawable.load_image_thumbnail)
                            }
                            .build()
                    )
                //  avatar
                val imgViewAvatar = itemView.findViewById<ImageView>(R.id.img_author_item)
                val urlAvatar = itemBlogPost?.author?.avatar

                imgViewAvatar.context.imageLoader.enqueue(
                    ImageRequest.Builder(imgViewAvatar.context)
                        .data(urlAvatar)
                        .target(imgViewAvatar)
                        .apply {
                            crossfade(true)
                            // The avatar is cropped to a circle before it is drawn.
                            transformations(CircleCropTransformation())
                        }
                        .build()
                )

                // A new listener replaces the recycled holder's old one on each bind. It captures
                // this row's id and author, so a click reports the post now on screen.
                itemView.setOnClickListener { onItemClick?.invoke(itemBlogPost?.id, itemBlogPost?.author) }

            }
        }
    }

    /**
     * Neither holder caches its child views, so onBindViewHolder looks them up by id on every
     * bind.
     */
    inner class BlogPostViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
