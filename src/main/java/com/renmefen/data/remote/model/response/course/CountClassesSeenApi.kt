package com.renmefen.data.remote.model.response.course

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only two fields are renamed; userRenmefenDay and limit must match their JSON keys exactly.
 */
@Serializable
data class CountClassesSeenApi(
    @SerialName("material_seen")
    val materialsSeen: Int,
    val limit: Int,
    @SerialName("limit_reached")
    val limitReached: Boolean,
    val userRenmefenDay: Boolean,
)
