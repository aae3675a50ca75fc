package com.renmefen.data.remote.model.response.liveevent

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Respuesta de la lista de eventos (community/v2/agendas/): los eventos vienen bajo "data".
 */
@Serializable
data class LiveEventsApiResponse(
    @SerialName("data")
    val eventsList: List<LiveEventApi>? = null
)
