/*
 * Holds a course's review and student metrics for serialization; either field defaults to null
 * when its key is missing from the JSON.
 */
package com.renmefen.data.remote.model.response.teacherdashboard

import kotlinx.serialization.Serializable

@Serializable
data class CourseMetricsApi(
    val reviews: CourseReviewsApi? = null,
    val students: CourseStudentsApi? = null
)
