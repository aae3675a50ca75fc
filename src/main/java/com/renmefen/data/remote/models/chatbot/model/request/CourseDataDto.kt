/*
 * Moshi model of course details with a nested first-class object; only description is nullable, so
 * any other missing key, such as badge_url or object_level, fails parsing.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDataDto(
    val id: Int,
    @Json(name = "badge_url") val badgeUrl: String,
    @Json(name = "category_id") val categoryId: Int,
    val description: String?,
    @Json(name = "first_class") val firstClass: FirstClassDto,
    @Json(name = "organization_id") val organizationId: Int,
    val teacher: String,
    val title: String,
    val url: String,
    @Json(name = "object_level") val objectLevel: String
)
