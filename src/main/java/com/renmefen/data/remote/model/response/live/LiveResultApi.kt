/*
 * Serializable response pairing a count with LiveApi results; results may be null and default to
 * an empty list when absent.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveResultApi(
    val count: Int,
    val results: List<LiveApi>? = emptyList()
)
