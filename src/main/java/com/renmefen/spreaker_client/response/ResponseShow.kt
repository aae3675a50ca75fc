/*
 * Decodes a JSON object whose "items" array fills episodeApis and whose "next_url" value may be
 * null.
 */
package com.renmefen.spreaker_client.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseShow(
    @SerialName(value = "items")
    val episodeApis: List<EpisodeApi>,
    @SerialName(value = "next_url")
    val nextUrl: String?
)
