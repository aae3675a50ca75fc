/*
 * Implements CourseRepository by forwarding each call to RemoteCourseDataSource inside
 * withContext(Dispatchers.IO), with no caching or mapping of its own.
 */
package com.renmefen.domain.repository.course

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseRepositoryImpl(private val remoteCourseDataSource: RemoteCourseDataSource) :
    CourseRepository {

    override suspend fun getCourseById(courseId: Int): RenmefenResult<Course> {
        // Runs the remote call on the IO dispatcher and returns its RenmefenResult unchanged,
        // whether success or failure.
        return withContext(Dispatchers.IO) { remoteCourseDataSource.getCourseById(courseId) }
    }

    override suspend fun getListCoursesByCategory(categoryId: Int): RenmefenResult<List<Course>> {
        return withContext(Dispatchers.IO) {
            remoteCourseDataSource.getListCoursesByCategory(categoryId)
        }
    }
}
