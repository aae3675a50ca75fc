/*
 * Passes each learning-path result to the fragment's state handler; on success, the untyped
 * payload is cast to a list of LearningPath and given to the fragment.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import androidx.lifecycle.Observer
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.explorer.models.LearningPath

internal class LearningPathsByCategoryObserver(private val fragment: ExplorerContentFragment)  :
    Observer<Result<Any>> {

    override fun onChanged(it: Result<Any>) {
        fragment.handleStateRequest.handleState(it, success = {
            fragment.setDataLearningPaths(it as List<LearningPath>)
        })
    }
}
