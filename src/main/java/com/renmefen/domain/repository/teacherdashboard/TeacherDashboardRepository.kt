/*
 * Contract the teacher dashboard layer depends on. TeacherDashboardRepositoryImpl satisfies it by
 * forwarding to RemoteTeacherDashboard on the IO dispatcher.
 */
package com.renmefen.domain.repository.teacherdashboard

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics

/**
 * Dashboard contract for a teacher's courses, questions and metrics, each wrapped in RenmefenResult.
 */
interface TeacherDashboardRepository {

    suspend fun getTeacherCourses(): RenmefenResult<List<Course>>

    /**
     * Questions are fetched per course and per page and narrowed by a free-form filter string;
     * this signature does not enforce which filter values are accepted.
     */
    suspend fun getTeacherCourseQuestions(
        courseId: Int,
        page: Int,
        questionsFilter: String
    ): RenmefenResult<CourseQuestions>

    suspend fun getQuestionsMetrics(courseId: Int): RenmefenResult<QuestionsMetrics>

    suspend fun getCourseMetrics(courseId: Int): RenmefenResult<CourseMetrics>
}
