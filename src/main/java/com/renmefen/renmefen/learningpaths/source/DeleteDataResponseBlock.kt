/*
 * Returns a block that, run in a coroutine scope, launches local deletion of the entry stored
 * under id.
 */
package com.renmefen.renmefen.learningpaths.source

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun LearningPathRepository.deleteDataResponseBlock(id: Int): suspend CoroutineScope.(
) -> Job {
    return {
        launch {
            localDataSource.deleteDataSource(id, "")
        }
    }
}
