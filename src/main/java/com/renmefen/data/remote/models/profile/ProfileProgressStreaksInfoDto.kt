/*
 * Same fields as the chart payload minus streak; a missing progress_average defaults to 0.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json

data class ProfileProgressStreaksInfoDto (
    @Json(name = "progress_data") val progressData: List<ProgressEntryDto>,
    @Json(name = "progress_average") val progressAverage: Int = 0,
)
