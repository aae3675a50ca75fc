/*
 * Returns a block that, run in a coroutine scope, launches a remote save of the learning-path
 * order.
 */
package com.renmefen.renmefen.learningpaths.source

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun LearningPathRepository.saveOrderLearningPathsBlock(learningPathsIds: List<Int>
): suspend CoroutineScope.() -> Job {
    return {
        launch {
            // For example, ids [3, 1] serialize to {"learning_path_ids":[3,1]}, which keeps the
            // list order.
            val ids = hashMapOf("learning_path_ids" to learningPathsIds)

            val customLearningPath = Gson().toJson(ids)

            remoteDataSource.saveDataSource(
                0,
                customLearningPath,
                "v4/user-learning-paths/order"
            )
        }
    }
}
