/*
 * Certificate course entry parsed by Moshi; snake_case keys map via @Json.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only examUrl and diploma may be missing, becoming null; any other absent field fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ProfileCertificateCourseDto(
    val id: Int,
    val title: String,
    @Json(name = "badge_url") val badgeUrl: String,
    val slug: String,
    @Json(name = "exam_url") val examUrl: String? = null,
    val progress: Int,
    val diploma: ProfileCertificateDiplomaDto? = null
)
