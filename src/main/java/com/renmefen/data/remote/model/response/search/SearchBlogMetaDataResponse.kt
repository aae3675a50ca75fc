/*
 * Maps a search result's relationships, id and title JSON keys onto renamed properties; missing
 * keys default to null, zero and an empty string.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchBlogMetaDataResponse(
    @SerialName("relationships")
    val blogRelationship: SearchBlogRelationshipMetaDataResponse? = null,
    @SerialName("id")
    val materialId: Long? = 0,
    @SerialName("title")
    val blogTitle: String? = ""
)
