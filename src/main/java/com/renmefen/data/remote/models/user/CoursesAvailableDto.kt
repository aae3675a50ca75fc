/*
 * Holds one course entry parsed from JSON: its name and badge image URL.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoursesAvailableDto(
    val name: String? = null,
    @Json(name = "badge_url")
    val badgeUrl: String? = null,
)
