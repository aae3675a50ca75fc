/*
 * Learning path progress from JSON; duration_hours is exposed as lpPathDuration.
 */
package com.renmefen.data.remote.models.home.currentlp

import com.squareup.moshi.Json

data class ProgressLpHomeDto(
    val id: Int?,
    val percentage: Int?,
    @Json(name = "duration_hours") val lpPathDuration: Int?
)
