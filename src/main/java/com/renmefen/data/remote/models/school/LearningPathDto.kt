/*
 * Moshi model of a learning path; every field is nullable and takes its default when the JSON key
 * is absent.
 */
package com.renmefen.data.remote.models.school

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = "",
    val url: String? = "",
    val emblem: String? = "",
    val description: String? = ""
)
