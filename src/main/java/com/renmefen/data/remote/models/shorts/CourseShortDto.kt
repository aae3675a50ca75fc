/*
 * Carries the course summary nested in a short item; Moshi rejects JSON where id is missing or
 * null.
 */
package com.renmefen.data.remote.models.shorts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseShortDto(
    val id: Int,
    val title: String?,
    @Json(name = "badge_url") val badgeUrl: String?
)
