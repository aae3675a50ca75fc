/*
 * Declares one Retrofit call that lists projects from v4/projects/students/, filtered by course,
 * using the Authorization header.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.projects.ProjectItemApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

private const val PROJECTS_API_V4 = "v4/projects/students/"
private const val COURSE_ID = "course_id"

interface ProjectsApiService {
    /**
     * courseId is a String sent as course_id, so 12 gives v4/projects/students/?course_id=12.
     */
    @GET(PROJECTS_API_V4)
    suspend fun getProjectsList(
        @Header("Authorization") token: String,
        @Query(COURSE_ID) courseId: String
    ): Response<List<ProjectItemApi>>

    companion object {
        fun provideProjectsApi(retrofit: Retrofit): ProjectsApiService =
            retrofit.create(ProjectsApiService::class.java)
    }
}
