/*
 * Fetches teacher dashboard data over a Retrofit service and turns each response into a domain
 * result. Each method reads the stored token, calls one endpoint and wraps a successful response
 * with a body as Success. Any other response becomes an Error carrying the server's error text.
 * The result then goes to handleResultRetrofit with a mapper that converts the network body into
 * the domain model. The class keeps no mutable state of its own between calls.
 */
package com.renmefen.data.remote.teacherdashboard

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.TeacherApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.teacherdashboard.CourseMetrics
import com.renmefen.domain.model.teacherdashboard.CourseQuestions
import com.renmefen.domain.model.teacherdashboard.QuestionsMetrics
import com.renmefen.domain.repository.teacherdashboard.RemoteTeacherDashboard
import java.io.IOException

class RemoteTeacherDashboardImpl(
    private val teacherApiService: TeacherApiService,
    private val networkPersistenceManager: PersistenceManager
) : RemoteTeacherDashboard {

    override suspend fun getTeacherCourses(): RenmefenResult<List<Course>> {
        // The token is read on every call rather than kept in a field, so a token stored after
        // construction is used by the next request.
        val token = networkPersistenceManager.getToken()

        // Only IOException (no network, a timeout) is turned into an Error result; any other exception, such as a
        // parse failure, propagates to the caller.
        val result = try {
            val response = teacherApiService.getTeacherCourses(token)
            val body = response.body()

            // A successful status with a null body, such as an empty 204 reply, counts as an
            // error, so the mapper is only reached through the Success branch with a body.
            if (response.isSuccessful && body != null) {
                RenmefenResult.Success(body)
            } else {
                // The error message is the raw error body text, or the fixed "Error body null"
                // when the server sent none.
                RenmefenResult.Error(
                    exception = response.errorBody()?.string() ?: "Error body null"
                )
            }
        } catch (e: IOException) {
            // toString() keeps the exception class name alongside its message, which helps tell a
            // timeout from a missing connection.
            RenmefenResult.Error(e.toString())
        }

        // The mapper is passed as a lambda so handleResultRetrofit can convert the network body
        // into domain courses.
        return result.handleResultRetrofit(mapper = { it.teacherCoursesMapper() })
    }

    /**
     * page and questionsFilter go to the service unchanged, so any range or format check is left
     * to the server.
     */
    override suspend fun getTeacherCourseQuestions(
        courseId: Int,
        page: Int,
        questionsFilter: String
    ): RenmefenResult<CourseQuestions> {
        val token = networkPersistenceManager.getToken()

        val result = try {
            val response =
                teacherApiService.getTeacherCourseQuestions(
                    token = token,
                    courseId = courseId,
                    questionsFilter = questionsFilter,
                    page = page
                )
            val body = response.body()

            if (response.isSuccessful && body != null) {
                RenmefenResult.Success(body)
            } else {
                RenmefenResult.Error(
                    exception = response.errorBody()?.string() ?: "Error body null"
                )
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }

        return result.handleResultRetrofit(
            mapper = { it.courseQuestionsMapper() }
        )
    }

    /**
     * Follows the same token, call, wrap and map sequence as the other methods, with a courseId as
     * its only parameter.
     */
    override suspend fun getQuestionsMetrics(courseId: Int): RenmefenResult<QuestionsMetrics> {
        val token = networkPersistenceManager.getToken()

        val result = try {
            val response =
                teacherApiService.getQuestionsMetrics(token = token, courseId = courseId)
            val body = response.body()

            if (response.isSuccessful && body != null) {
                RenmefenResult.Success(body)
            } else {
                RenmefenResult.Error(
                    exception = response.errorBody()?.string() ?: "Error body null"
                )
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }

        return result.handleResultRetrofit(
            mapper = { it.questionMetricsMapper() }
        )
    }

    /**
     * Uses the same pattern, mapping through courseMetricsMapper.
     */
    override suspend fun getCourseMetrics(courseId: Int): RenmefenResult<CourseMetrics> {
        val token = networkPersistenceManager.getToken()

        val result = try {
            val response = teacherApiService.getCourseMetrics(
                token = token,
                courseId = courseId
            )
            val body = response.body()

            if (response.isSuccessful && body != null) {
                RenmefenResult.Success(body)
            } else {
                RenmefenResult.Error(
                    exception = response.errorBody()?.string() ?: "Error body null"
                )
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }

        return result.handleResultRetrofit(mapper = { it.courseMetricsMapper() })
    }
}
