/*
 * Success handler for the full blog post load, which stores the posts and then starts the category
 * request.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import com.renmefen.renmefen.blog.models.BlogPostItem

internal class BlogPostsCallback(val observer: BlogPostsObserver<*>) : Function1<Any?, Unit> {

    override fun invoke(blogPostsData: Any?) {
        // Set through the class name, so every fragment instance sees this list.
        ExplorerContentFragment.blogPosts = blogPostsData as? List<BlogPostItem>
        // The category fetch starts only after the full post list succeeds.
        observer.fragment.getBlogPostsByCategory(observer.categoryId)
    }
}
