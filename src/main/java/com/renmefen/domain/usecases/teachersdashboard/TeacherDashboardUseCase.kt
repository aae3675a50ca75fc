/*
 * Declares the teacher dashboard operations: listing the teacher's courses, then, for each course
 * id, a paged and filtered question list, question metrics and course metrics.
 */
package com.renmefen.domain.usecases.teachersdashboard

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics

interface TeacherDashboardUseCase {
    suspend fun getTeacherCourses(): RenmefenResult<List<Course>>
    /**
     * questionsFilter is a free-form String, so this interface does not fix which values are
     * accepted.
     */
    suspend fun getTeacherCourseQuestions(
        courseId: Int,
        page: Int,
        questionsFilter: String
    ): RenmefenResult<CourseQuestions>
    suspend fun getQuestionsMetrics(courseId: Int): RenmefenResult<QuestionsMetrics>
    suspend fun getCourseMetrics(courseId: Int): RenmefenResult<CourseMetrics>
}
