/*
 * Decodes a course's three optional vertical video sources, mapping the snake_case JSON keys to
 * camelCase properties; a field is null when the payload sends null.
 */
package com.renmefen.data.remote.model.response.course

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerticalVideosApi(
    val mediastream: String?,
    @SerialName(value = "platzivod_video")
    val platzivodVideo: String?,
    @SerialName(value = "progressive_video")
    val progressiveVideo: String?,
)
