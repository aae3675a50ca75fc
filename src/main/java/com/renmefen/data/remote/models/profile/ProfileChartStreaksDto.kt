/*
 * Chart streak payload; progress_data, progress_average and streak are all non-null, without
 * defaults.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json

data class ProfileChartStreaksDto(
    @Json(name = "progress_data") val progressData: List<ProgressEntryDto>,
    @Json(name = "progress_average") val progressAverage: Int,
    val streak: Int
)
