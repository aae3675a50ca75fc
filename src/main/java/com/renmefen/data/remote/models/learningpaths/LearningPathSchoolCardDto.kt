/*
 * Moshi model of a school card. The snake_case keys badge_url and category_id map onto camelCase
 * fields, and absent keys take the defaults.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathSchoolCardDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = "",
    @Json(name = "category_id") val categoryId: Int? = 0
)
