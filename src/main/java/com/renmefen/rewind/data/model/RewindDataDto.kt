/*
 * Moshi model for one rewind record from the GET endpoint; every property is nullable with no
 * default, so a key absent from the JSON deserializes to null instead of failing the parse.
 */
package com.renmefen.rewind.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewindDataDto(
    @Json(name = "user_id") val userId: Int?,
    @Json(name = "cohort_subscription") val cohortSubscription: String?,
    @Json(name = "user_category") val userCategory: String?,
    @Json(name = "most_active_month") val mostActiveMonth: String?,
    @Json(name = "most_active_hour") val mostActiveHour: String?,
    @Json(name = "top_school") val topSchool: SchoolDto?,
    val skills: List<String>?,
    @Json(name = "courses_seen_ids") val coursesSeenIds: List<Int>?,
    val statistics: StatisticsDto?,
)
