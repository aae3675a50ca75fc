/*
 * Describes one progress entry decoded from JSON, pairing course details and the watched_at string
 * with a nested material.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing material key yields a no-argument MaterialDto instead of null.
 */
@JsonClass(generateAdapter = true)
data class MaterialProgressDto(
    @Json(name = "course_id")
    val courseId: Int? = 0,
    @Json(name = "course_category_id")
    val courseCategoryId: Int? = 0,
    val title: String? = "",
    val badge: String? = "",
    val thumbnail: String? = "",
    val color: String? = "",
    @Json(name = "watched_at")
    val watchedAt: String? = "",
    val material: MaterialDto? = MaterialDto()
)
