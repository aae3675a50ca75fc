/*
 * Unwraps the JSON "data" object into a LiveEventDetailApi, which stays null when that key is
 * absent.
 */
package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveEventDetailResponse(
    @SerialName("data")
    val liveEventDetail: LiveEventDetailApi? = null
)
