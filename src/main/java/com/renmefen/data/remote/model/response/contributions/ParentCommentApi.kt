/*
 * Holds one parent comment decoded from a JSON response with kotlinx.serialization; every field is
 * nullable and defaults to null, so an absent key decodes to null instead of failing.
 */
package com.renmefen.data.remote.model.response.contributions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key object_id is read into materialId, and author_data is decoded as a nested AuthorApi
 * object.
 */
@Serializable
data class ParentCommentApi(
    val id: Int? = null,
    @SerialName("author_id")
    val authorId: Int? = null,
    val content: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val likes: Boolean? = null,
    @SerialName("n_responses")
    val numberResponses: Int? = null,
    @SerialName("n_stars")
    val numberStars: Int? = null,
    @SerialName("author_data")
    val authorData: AuthorApi? = null,
    @SerialName("object_id")
    val materialId: Int? = null
)
