/*
 * Moshi model of a company; every field defaults to null, so any missing key still parses, and
 * three snake_case keys map via @Json.
 */
package com.renmefen.data.remote.models.signup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyDto(
    val id: Long? = null,
    val name: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    val segment: String? = null,
    val plan: String? = null,
    @Json(name = "skills_slug") val skillsSlug: String? = null,
    @Json(name = "license_end_date") val licenseEndDate: String? = null,
)
