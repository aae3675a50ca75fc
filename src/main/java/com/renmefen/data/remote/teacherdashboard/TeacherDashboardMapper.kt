/*
 * Converts teacher dashboard API responses into domain models: course lists, paged course
 * questions, question metrics, and course review and student metrics. Each mapper is an extension
 * on its API type. courseMetricsMapper delegates to reviewsMapper and studentMetricsMapper, which
 * take nullable receivers, so a missing reviews or students block still yields a model filled with
 * zeros.
 */
package com.renmefen.data.remote.teacherdashboard

import com.renmefen.data.remote.contributions.contributionMapper
import com.renmefen.data.remote.course.toCourse
import com.renmefen.data.remote.model.response.course.CourseApi
import com.renmefen.data.remote.model.response.teacherdashboard.CourseMetricsApi
import com.renmefen.data.remote.model.response.teacherdashboard.CourseReviewsApi
import com.renmefen.data.remote.model.response.teacherdashboard.CourseStudentsApi
import com.renmefen.data.remote.model.response.teacherdashboard.TeacherCourseQuestionsApi
import com.renmefen.data.remote.model.response.teacherdashboard.TeacherQuestionsMetricsApi
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.CourseReviews
import com.renmefen.domain.model.teacherdashboard.CourseStudentsMetrics
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics

fun List<CourseApi>.teacherCoursesMapper(): List<Course> {
    return this.map { it.toCourse() }
}

/**
 * contributionMapper joins the questions with their authors, with hasNewElementsWithinCurrentPage
 * fixed to true; numPages and page pass through unchanged so the caller can keep paging.
 */
fun TeacherCourseQuestionsApi.courseQuestionsMapper()= CourseQuestions(
    teacherQuestions = this.authors.contributionMapper(
        this.questions,
        hasNewElementsWithinCurrentPage = true
    ),
    numPages = this.numPages,
    page = this.page,
)

/**
 * Each field defaults on its own, so a null metrics block maps to total, pending and answered of 0
 * and a completionPercent of 0.0.
 */
fun TeacherQuestionsMetricsApi.questionMetricsMapper()= QuestionsMetrics(
    total = this.metrics?.total ?: 0,
    pending = this.metrics?.pending ?: 0,
    answered =this.metrics?.answered ?: 0,
    completionPercent = this.metrics?.completionPercent ?: 0.0
)

fun CourseMetricsApi.courseMetricsMapper()= CourseMetrics(
    reviews = this.reviews.reviewsMapper(),
    students = this.students.studentMetricsMapper()
)

fun CourseReviewsApi?.reviewsMapper()= CourseReviews(
    score = this?.score ?: 0.0,
    scoreLastMonth = this?.scoreLastMonth ?: 0.0,
    total = this?.total ?: 0,
    totalLastMonth = this?.totalLastMonth ?: 0,
    highPercent = this?.highPercent ?: 0.0
)

fun CourseStudentsApi?.studentMetricsMapper()= CourseStudentsMetrics(
    started = this?.started ?: 0,
    startedLastMonth = this?.startedLastMonth ?: 0,
    completed = this?.completed ?: 0,
    completedLastMonth = this?.completedLastMonth ?: 0
)
