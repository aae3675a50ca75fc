/*
 * Wraps one decoded page: the episode items and a next_url that may be JSON null.
 */
package com.renmefen.spreaker_client.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Response(
    @SerialName("items") val episodeApis: List<EpisodeApi>,
    @SerialName("next_url") val nextUrl: String?
)
