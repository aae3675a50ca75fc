/*
 * Moshi model for one quiz answer; correct defaults to false when its key is absent.
 */
package com.renmefen.data.remote.models.quiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswersDto(
    val id: Int? = 0,
    val content: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    val correct: Boolean? = false,
)
