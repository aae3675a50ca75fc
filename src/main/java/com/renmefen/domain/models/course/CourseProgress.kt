/*
 * Pairs a course id with how much material was seen and a percentage.
 */
package com.renmefen.domain.models.course

data class CourseProgress(
    val courseId: Int,
    val materialSeen: Int,
    val percentage: Int
)
