/*
 * A Moshi-generated adapter maps the JSON "current_year" and "previous_year" objects onto two
 * nullable yearly statistics.
 */
package com.renmefen.rewind.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsDto(
    @Json(name = "current_year")
    val currentYear: YearStatisticsDto?,
    @Json(name = "previous_year")
    val previousYear: YearStatisticsDto?,
)
