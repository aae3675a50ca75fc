/*
 * Holds one year's counters, read by a Moshi-generated adapter from snake_case JSON keys; every
 * count is nullable, so a missing or null key gives null rather than zero.
 */
package com.renmefen.rewind.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YearStatisticsDto(
    @Json(name = "total_courses_seen")
    val totalCoursesSeen: Int?,
    @Json(name = "total_materials_seen")
    val totalMaterialsSeen: Int?,
    @Json(name = "total_lp_started")
    val totalLpStarted: Int?,
    @Json(name = "total_courses_approved")
    val totalCoursesApproved: Int?,
)
