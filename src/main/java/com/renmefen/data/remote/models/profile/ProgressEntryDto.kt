/*
 * One dated materials count in a profile progress series, parsed by Moshi.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json

data class ProgressEntryDto(
    val date: String,
    @Json(name = "material_count") val materialCount: Int,
)
