/*
 * Success handler that gives one category's loaded blog posts to the observer's fragment.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import com.renmefen.renmefen.blog.models.BlogPostItem

internal class BlogPostsByCategoryCallback(val observer: BlogPostsByCategoryObserver<*>) : Function1<Any?, Unit> {
    override fun invoke(blogPostsData: Any?) {
        // The safe cast turns a non-List payload into null.
        observer.fragment.setDataBlogPosts(blogPostsData as? List<BlogPostItem>)
    }
}
