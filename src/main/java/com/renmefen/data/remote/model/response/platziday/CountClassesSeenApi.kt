package com.renmefen.data.remote.model.response.platziday

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys material_seen and limit_reached map by SerialName; limit and userRenmefenDay keep
 * property names.
 */
@Serializable
data class CountClassesSeenApi(
    @SerialName("material_seen")
    val materialsSeen: Int,
    val limit: Int,
    @SerialName("limit_reached")
    val limitReached: Boolean,
    val userRenmefenDay: Boolean
)
