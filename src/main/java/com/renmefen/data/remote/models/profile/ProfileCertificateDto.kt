/*
 * Top-level certificate payload: course list and approved-course count, both null when absent from
 * the JSON.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileCertificateDto(
    val courses: List<ProfileCertificateCourseDto>? = null,
    @Json(name = "approved_courses") val approvedCourses: Int? = null
)
