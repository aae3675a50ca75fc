/*
 * Nested school entry of a rewind record, with both fields nullable like the parent's.
 */
package com.renmefen.rewind.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolDto(
    @Json(name = "school_id") val schoolId: Int?,
    @Json(name = "school_title") val schoolTitle: String?
)
