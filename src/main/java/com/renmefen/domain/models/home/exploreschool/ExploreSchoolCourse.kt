package com.renmefen.domain.models.home.exploreschool

import com.renmefen.domain.models.home.CourseStatus

/**
 * A course in a school's explore list
 */
data class ExploreSchoolCourse(
    val id: Int,
    val slug: String,
    val title: String,
    val badgeUrl: String,
    val materialsCount: Int,
    val starsQuantity: Float,
    val studentsReview: Int,
    val status: CourseStatus,
    val teachers: List<String>,
    val firstMaterial: FirstMaterial?
)
