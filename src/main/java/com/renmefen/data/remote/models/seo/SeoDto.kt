package com.renmefen.data.remote.models.seo

import com.squareup.moshi.JsonClass

/**
 * The seo object of a course in the API answer; either field may be missing.
 */
@JsonClass(generateAdapter = true)
data class SeoDto(
    val title: String? = "",
    val description: String? = ""
)
