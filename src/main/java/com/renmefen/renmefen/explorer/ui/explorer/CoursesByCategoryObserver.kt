/*
 * Forwards each course-by-category result to the fragment's shared state handler, which receives a
 * CoursesByCategoryCallback built around this observer as its success handler.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.Observer
import com.renmefen.renmefen.Data.Result

internal class CoursesByCategoryObserver(val fragment: ExplorerContentFragment)  :
    Observer<Result<Any>> {
    override fun onChanged(it: Result<Any>) {
        fragment.handleStateRequest.handleState(
            it,
            success = CoursesByCategoryCallback(this)
        )
    }
}
