/*
 * Moshi-decoded current learning path; @Json maps snake_case keys, and every field is nullable.
 */
package com.renmefen.data.remote.models.home.currentlp

import com.squareup.moshi.Json

data class CurrentLpDto(
    val id: Int?,
    @Json(name = "learning_path_id") val learningPathId: Int?,
    val type: String?,
    val courses: List<Int>? = null,
    @Json(name = "category_id") val categoryId: Int?,
    @Json(name = "badge_url") val badgeUrl: String?,
    val title: String?
)
