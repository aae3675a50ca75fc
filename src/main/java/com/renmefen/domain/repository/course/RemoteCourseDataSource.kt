package com.renmefen.domain.repository.course

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course

/**
 * Remote course source; every call returns RenmefenResult rather than throwing.
 */
interface RemoteCourseDataSource {

    suspend fun getCourseById(courseId: Int): RenmefenResult<Course>

    suspend fun getListCoursesByCategory(categoryId: Int): RenmefenResult<List<Course>>
}
