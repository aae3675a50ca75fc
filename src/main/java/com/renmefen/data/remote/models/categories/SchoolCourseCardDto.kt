/*
 * Moshi model for a card tying a title and badge URL to a category id.
 */
package com.renmefen.data.remote.models.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolCourseCardDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "badge_url")
    val badgeUrl: String? = "",
    @Json(name = "category_id")
    val categoryId: Int? = 0
)
