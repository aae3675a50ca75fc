/*
 * LiveData observer that sends each category blog post Result through the fragment's
 * HandleStateRequest, with BlogPostsByCategoryCallback handling success.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.Observer
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.blog.models.BlogPostItem

internal class BlogPostsByCategoryObserver<T>(
    val fragment: ExplorerContentFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast is unchecked, so a value that is not a Result throws here.
        fragment.handleStateRequest.handleState(
            response = t as Result<List<BlogPostItem>>,
            success = BlogPostsByCategoryCallback(this)
        )
    }

}
