/*
 * Remote source for teacher dashboard data, mirroring TeacherDashboardRepository so
 * TeacherDashboardRepositoryImpl can delegate each of the four calls directly.
 */
package com.renmefen.domain.repository.teacherdashboard

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics

interface RemoteTeacherDashboard {

    suspend fun getTeacherCourses(): RenmefenResult<List<Course>>

    /**
     * courseId, page and questionsFilter reach the implementation exactly as the caller supplied
     * them, with no defaults or validation on the way.
     */
    suspend fun getTeacherCourseQuestions(
        courseId: Int,
        page: Int,
        questionsFilter: String
    ): RenmefenResult<CourseQuestions>

    suspend fun getQuestionsMetrics(courseId: Int): RenmefenResult<QuestionsMetrics>

    suspend fun getCourseMetrics(courseId: Int): RenmefenResult<CourseMetrics>
}
