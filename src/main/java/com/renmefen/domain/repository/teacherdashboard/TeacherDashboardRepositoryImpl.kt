/*
 * Bridges TeacherDashboardRepository to RemoteTeacherDashboard: each of the four methods moves
 * onto Dispatchers.IO with withContext and returns the remote RenmefenResult as is. No state is
 * kept between calls, so as far as this class is concerned they can run in any order or
 * concurrently.
 */
package com.renmefen.domain.repository.teacherdashboard

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeacherDashboardRepositoryImpl(
    private val teacherDashboard: RemoteTeacherDashboard
) : TeacherDashboardRepository {

    override suspend fun getTeacherCourses(): RenmefenResult<List<Course>> {
        return withContext(Dispatchers.IO) {
            teacherDashboard.getTeacherCourses()
        }
    }

    /**
     * All three arguments are forwarded in the order the remote interface declares them. Swapping
     * courseId and page would still compile, since both are Int.
     */
    override suspend fun getTeacherCourseQuestions(
        courseId: Int,
        page: Int,
        questionsFilter: String
    ): RenmefenResult<CourseQuestions> {
        return withContext(Dispatchers.IO) {
            teacherDashboard.getTeacherCourseQuestions(courseId, page, questionsFilter)
        }
    }

    override suspend fun getQuestionsMetrics(courseId: Int): RenmefenResult<QuestionsMetrics> {
        return withContext(Dispatchers.IO) {
            teacherDashboard.getQuestionsMetrics(courseId)
        }
    }

    override suspend fun getCourseMetrics(courseId: Int): RenmefenResult<CourseMetrics> {
        return withContext(Dispatchers.IO) {
            teacherDashboard.getCourseMetrics(courseId)
        }
    }
}
