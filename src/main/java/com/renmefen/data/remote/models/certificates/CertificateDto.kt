/*
 * Moshi model of one certificate entry, mapping the snake_case JSON keys to nullable properties,
 * with the related course nested inside.
 */
package com.renmefen.data.remote.models.certificates

import com.renmefen.data.remote.models.course.CourseDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults are used only when a key is missing; an explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class CertificateDto(
    @Json(name = "diploma_url")
    val diplomaUrl: String? = "",
    @Json(name = "diploma_image")
    val diplomaImage: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "is_paywall_enabled")
    val isPaywallEnabled: Boolean? = false,
    @Json(name = "course")
    val course: CourseDto?
)
