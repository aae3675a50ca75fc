/*
 * Decodes one live entry from JSON with kotlinx.serialization, mapping keys mds_id and course_slug
 * onto camelCase properties.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LiveApi(
    val id: Int,
    val name: String,
    val live: Boolean,
    @SerialName("mds_id")
    val mdsId: String,
    val slug: String,
    @SerialName("course_slug")
    val courseSlug: String,
)
