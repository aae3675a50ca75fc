/*
 * Describes the course a tip belongs to; only id is non-nullable.
 */
package com.renmefen.data.remote.models.home.tips

import com.squareup.moshi.Json

data class CourseTipDto(
    val id: Int,
    val title: String?,
    @Json(name = "badge_url") val badgeUrl: String?,
    val slug: String?
)
