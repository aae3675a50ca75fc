/*
 * Describes a saved contribution decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto nullable Kotlin properties.
 */
package com.renmefen.data.remote.model.response.contributions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field accepts null, and only content has a default value.
 */
@Serializable
data class ContributionSavedApi(
    @SerialName("pk")
    val id: Int?,
    @SerialName("created_at")
    val createdAt: String?,
    val content: String? = null,
    @SerialName("parent_id")
    val parentId: Int?,
    @SerialName("stars_count")
    val starsCount: Int?,
    @SerialName("author_id")
    val authorId: Int?,
    val level: Int?
)
