/*
 * Moshi JSON model of a teacher, with snake_case keys renamed through @Json.
 */
package com.renmefen.data.remote.models.teachers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key takes its default of 0 or an empty string, while an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class TeachersDto(
    val id: Int? = 0,
    val name: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "default_image_url") val defaultImageUrl: String? = "",
    @Json(name = "profile_url") val profileUrl: String? = "",
    val description: String? = "",
    @Json(name = "long_description") val longDescription: String? = "",
    @Json(name = "job_title") val jobTitle: String? = "",
    val company: String? = "",
    @Json(name = "avatar") val avatarUrl: String? = ""
)
