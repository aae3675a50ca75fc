/*
 * Describes an exam's course details; every field is nullable, so callers must handle any value
 * being absent.
 */
package com.renmefen.data.remote.models.course.exam

data class ExamCourseDetailDto(
    val questionNumber: Int?,
    val minutes: Int?,
    val endDate: String?,
    val badge: String?,
    val examDataName: String?,
    val examDataId: Int?,
    val examDataUrl: String?,
    val examType: String?
)
