/*
 * Moshi model of progress as a type and amount; absent keys default to an empty string and zero.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathProgressDto(
    @Json(name = "type") val type: String? = "",
    @Json(name = "amount") val amount: Int? = 0
)
