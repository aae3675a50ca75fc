/*
 * Carries the paging and cache fields of the payload's metadata object.
 */
package com.renmefen.data.remote.model.response.newrecommendedcourse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to cacheUsed true and 0 for limit, page and responses; Data's default
 * Metadata() takes exactly these values.
 */
@Serializable
data class Metadata(
    @SerialName("cache_used") val cacheUsed: Boolean? = true,
    @SerialName("limit") val limit: Int? = 0,
    @SerialName("page") val page: Int? = 0,
    @SerialName("responses") val responses: Int? = 0
)
