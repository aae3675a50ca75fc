/*
 * Observer for the full blog post request: each Result goes through HandleStateRequest, and on
 * success BlogPostsCallback uses categoryId for the follow-up fetch.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.Observer
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.blog.models.BlogPostItem

internal class BlogPostsObserver<T>(
    val fragment: ExplorerContentFragment,
    val categoryId: Int?
) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.handleStateRequest.handleState(
            response = t as Result<List<BlogPostItem>>,
            success = BlogPostsCallback(this)
        )
    }
}
