/*
 * Implements the teacher dashboard use case: each method forwards its arguments unchanged to
 * TeacherDashboardRepository and returns the RenmefenResult it gets back, with no mapping or
 * validation here.
 */
package com.renmefen.domain.usecases.teachersdashboard

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics
import com.renmefen.domain.repository.teacherdashboard.TeacherDashboardRepository

class TeacherDashboardImpl(
    private val repository: TeacherDashboardRepository
) : TeacherDashboardUseCase {

    override suspend fun getTeacherCourses(): RenmefenResult<List<Course>> =
        repository.getTeacherCourses()

    /**
     * courseId, page and questionsFilter reach the repository in this order without checks, so an
     * empty filter string or an out-of-range page is handled or rejected there.
     */
    override suspend fun getTeacherCourseQuestions(
        courseId: Int,
        page: Int,
        questionsFilter: String
    ): RenmefenResult<CourseQuestions> =
        repository.getTeacherCourseQuestions(courseId, page, questionsFilter)

    override suspend fun getQuestionsMetrics(courseId: Int): RenmefenResult<QuestionsMetrics> =
        repository.getQuestionsMetrics(courseId)

    override suspend fun getCourseMetrics(courseId: Int): RenmefenResult<CourseMetrics> =
        repository.getCourseMetrics(courseId)
}
