/*
 * Returns a block that, run in a coroutine scope, launches a local save of the JSON text under id.
 */
package com.renmefen.renmefen.learningpaths.source

import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun LearningPathRepository.saveDataResponseBlock(id: Int,
                                                          parseAnyToJson: String
): suspend CoroutineScope.(
) -> Job {
    // The launch returns a Job at once, so callers must join it to wait for the write.
    return {
        launch {
            val dataResponse = DataResponse(id, parseAnyToJson)
            localDataSource.saveDataSource(1, dataResponse, "")
        }
    }
}
