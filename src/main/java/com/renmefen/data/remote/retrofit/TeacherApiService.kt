/*
 * Retrofit contract for a teacher's dashboard: the courses they teach, a course's questions
 * filtered and paged, and course and question metrics. Every call sends the token as
 * API-Authorization and suspends, returning the raw Response for the caller to check.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.course.CourseApi
import com.renmefen.data.remote.model.response.teacherdashboard.CourseMetricsApi
import com.renmefen.data.remote.model.response.teacherdashboard.TeacherCourseQuestionsApi
import com.renmefen.data.remote.model.response.teacherdashboard.TeacherQuestionsMetricsApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

private const val TEACHER_API_URL = "v4/profesor"
private const val QUESTIONS_URL = "questions-mobile"
private const val COURSE_METRICS = "course-metrics"
private const val QUESTIONS_METRICS = "metrics"
private const val COURSE_ID = "courseId"
private const val FILTER = "filter"
private const val PAGE = "page"

interface TeacherApiService {

  @GET("$TEACHER_API_URL/")
  suspend fun getTeacherCourses(
      @Header(API_HEADER_AUTHORIZATION) token: String
  ): Response<List<CourseApi>>

  @GET("$TEACHER_API_URL/{$COURSE_ID}/$QUESTIONS_URL/")
  suspend fun getTeacherCourseQuestions(
      @Header(API_HEADER_AUTHORIZATION) token: String,
      @Path(COURSE_ID) courseId: Int,
      @Query(FILTER) questionsFilter: String,
      @Query(PAGE) page: Int,
  ): Response<TeacherCourseQuestionsApi>

  @GET("$TEACHER_API_URL/{$COURSE_ID}/$COURSE_METRICS/")
  suspend fun getCourseMetrics(
      @Header(API_HEADER_AUTHORIZATION) token: String,
      @Path(COURSE_ID) courseId: Int
  ): Response<CourseMetricsApi>

  /**
   * Questions metrics differ from course metrics only in the final path segment.
   */
  @GET("$TEACHER_API_URL/{$COURSE_ID}/$QUESTIONS_METRICS/")
  suspend fun getQuestionsMetrics(
      @Header(API_HEADER_AUTHORIZATION) token: String,
      @Path(COURSE_ID) courseId: Int
  ): Response<TeacherQuestionsMetricsApi>

  companion object {
    fun provideTeacherApi(retrofit: Retrofit): TeacherApiService {
      return retrofit.create(TeacherApiService::class.java)
    }
  }
}
