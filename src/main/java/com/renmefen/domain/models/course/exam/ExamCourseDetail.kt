/*
 * Describes an exam's settings and linked exam data; only examType may be null.
 */
package com.renmefen.domain.models.course.exam

data class ExamCourseDetail(
    val questionNumber: Int,
    val minutes: Int,
    val endDate: String,
    val badge: String,
    val examDataName: String,
    val examDataId: Int,
    val examDataUrl: String,
    val examType: String?
)
