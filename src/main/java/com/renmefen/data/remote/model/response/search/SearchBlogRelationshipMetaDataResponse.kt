/*
 * Maps the JSON key "id" to a nullable blogId, which defaults to 0 when the key is absent.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchBlogRelationshipMetaDataResponse(
    @SerialName("id")
    val blogId: Long? = 0
)
