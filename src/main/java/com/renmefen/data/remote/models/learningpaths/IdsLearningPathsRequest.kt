/*
 * Wraps a non-null integer list that Moshi writes under the learning_path_ids key.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdsLearningPathsRequest(
    @Json(name = "learning_path_ids") val learningPathIds: List<Int>
)
