/*
 * Holds a read-only summary of one course for the list in ExploreHomeSection.
 */
package com.renmefen.domain.models.home.explore

import com.renmefen.domain.models.home.CourseStatus

/**
 * firstMaterial is nullable, so callers must handle a course without one.
 */
data class HomeExploreCourses(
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
