/*
 * Maps course, exam-summary and progress DTOs to domain models, turning missing values into zeros,
 * false, empty strings or empty lists. The exam-summary mapper falls back to a default course
 * detail when none is present. Course reviews go the other way, from the domain model to a DTO.
 */
package com.renmefen.data.remote.mappers

import com.renmefen.data.remote.models.course.CourseProgressDto
import com.renmefen.data.remote.models.course.ExamDiplomaDataDto
import com.renmefen.data.remote.models.course.exam.CourseReviewDto
import com.renmefen.data.remote.models.course.exam.ExamCourseDetailDto
import com.renmefen.data.remote.models.course.exam.UserExamSummaryDto
import com.renmefen.domain.models.course.CourseProgress
import com.renmefen.domain.models.course.ExamDiplomaData
import com.renmefen.domain.models.course.exam.CourseReview
import com.renmefen.domain.models.course.exam.ExamCourseDetail
import com.renmefen.domain.models.course.exam.UserExamSummary
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun ExamDiplomaDataDto.toDomain(): ExamDiplomaData = ExamDiplomaData(
    userSeenAllClasses = this.userSeenAllClasses,
    courseHasExam = this.courseHasExam,
    examApproved = this.examApproved,
    objectUrl = URLEncoder.encode(
        this.objectUrl.removeSuffix("/"),
        StandardCharsets.UTF_8.toString()
    )
)

fun UserExamSummaryDto.toDomain(): UserExamSummary = UserExamSummary(
    id = id,
    approved = approved ?: false,
    score = score ?: 0.0,
    diplomaLink = diplomaLink.orEmpty(),
    diplomaImage = diplomaImage.orEmpty(),
    courseDetails = courseDetails?.toDomain() ?: ExamCourseDetail(0, 0, "", "", "", 0, "", ""),
    concepts = concepts ?: emptyList()
)

fun ExamCourseDetailDto.toDomain(): ExamCourseDetail = ExamCourseDetail(
    questionNumber = questionNumber ?: 0,
    minutes = minutes ?: 0,
    endDate = endDate.orEmpty(),
    badge = badge.orEmpty(),
    examDataName = examDataName.orEmpty(),
    examDataId = examDataId ?: 0,
    examDataUrl = examDataUrl.orEmpty(),
    examType = examType.orEmpty()
)

/**
 * The DTO's materialsSeen maps to materialSeen, and each null becomes 0.
 */
fun CourseProgressDto.toCourseProgress(): CourseProgress = CourseProgress(
    courseId = courseId ?: 0,
    materialSeen = materialsSeen ?: 0,
    percentage = percentage ?: 0
)

/**
 * Runs from the domain model to a DTO and copies the fields with no defaults.
 */
fun CourseReview.toDto(): CourseReviewDto = CourseReviewDto(
    courseId = courseId,
    recommendationText = recommendationText,
    teacherRating = teacherRating,
    contentRating = contentRating
)
