/*
 * Describes one learning material as JSON, mapping snake_case keys onto camelCase properties
 * through @Json names; id needs none, so it reads the key "id".
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable or defaulted, so the generated Moshi adapter fails when any key is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class MaterialDto(
    val id: Int,
    @Json(name = "badge")
    val badge: String,
    @Json(name = "category_id")
    val categoryId: Int,
    @Json(name = "course_id")
    val courseId: Int,
    @Json(name = "course_name")
    val courseName: String,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "is_vertical")
    val isVertical: Boolean,
    @Json(name = "url")
    val url: String,
    @Json(name = "object_level")
    val objectLevel: String,
    @Json(name = "organization_id")
    val organizationId: Int,
    @Json(name = "teacher")
    val teacher: String,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "transcribe")
    val transcribe: String
)
