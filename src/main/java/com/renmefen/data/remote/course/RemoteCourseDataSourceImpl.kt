/*
 * Reads courses through the course API with the token held by PersistenceManager, then maps the
 * replies into domain courses with toCourse.
 */
package com.renmefen.data.remote.course

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.data.remote.retrofit.CourseApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.repository.course.RemoteCourseDataSource

/**
 * Courses from the server, read with the signed-in user's token.
 */
class RemoteCourseDataSourceImpl(
    private val courseApi: CourseApiService,
    private val persistenceManager: PersistenceManager
) : RemoteCourseDataSource {

    /**
     * The token is read inside the executeTask block, so each call sends the token current at that
     * moment; an Error skips the mapping.
     */
    override suspend fun getCourseById(courseId: Int): RenmefenResult<Course> =
        executeTask { courseApi.getCourseById(courseId, persistenceManager.getToken()) }
            .handleResultRetrofit { it.toCourse() }

    /**
     * This endpoint takes the token before the category id, unlike getCourseById. Each course in
     * the list is mapped on its own.
     */
    override suspend fun getListCoursesByCategory(categoryId: Int): RenmefenResult<List<Course>> =
        executeTask { courseApi.getListCoursesByCategory(persistenceManager.getToken(), categoryId) }
            .handleResultRetrofit { list -> list.map { it.toCourse() } }
}
