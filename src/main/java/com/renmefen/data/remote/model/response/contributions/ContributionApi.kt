/*
 * Describes one contribution as received in JSON, mapping snake_case keys such as n_stars and
 * material_id onto Kotlin properties through SerialName.
 */
package com.renmefen.data.remote.model.response.contributions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so kotlinx.serialization decodes objects that
 * omit any key instead of failing, and readers must handle null for each field.
 */
@Serializable
data class ContributionApi(
    @SerialName("author_id")
    val authorId: Int? = null,
    val content: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    val liked: Boolean? = null,
    @SerialName("n_responses")
    val numberResponses: Int? = null,
    @SerialName("n_stars")
    val numberStars: Int? = null,
    val title: String? = null,
    @SerialName("material_title")
    val materialTitle: String? = null,
    @SerialName("material_id")
    val materialId: Int? = null,
    @SerialName("related_comment")
    val relatedComment: Int? = null,
)
