/*
 * Holds company details read from JSON, mapping snake_case keys to Kotlin properties.
 */
package com.renmefen.data.remote.models.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so missing keys parse to null rather than failing;
 * licenseEndDate stays a raw string.
 */
@JsonClass(generateAdapter = true)
data class CompanyDto(
    val id: Int? = null,
    val name: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    val segment: String? = null,
    val plan: String? = null,
    @Json(name = "skills_slug") val skillsSlug: String? = null,
    @Json(name = "license_end_date") val licenseEndDate: String? = null
)
