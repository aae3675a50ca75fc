/*
 * Holds one search hit: its object type, object id and nested metadata.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent metadata key yields a default-constructed SearchMetaDataResponse rather than null.
 */
@Serializable
data class SearchDataResponse(
    val metadata: SearchMetaDataResponse? = SearchMetaDataResponse(),
    @SerialName("object_type")
    val objectType: String? = "",
    @SerialName("object_id")
    val objectId: Long? = 0,
)
