/*
 * Domain contract for loading one course by id or the courses of a category, wrapped in
 * RenmefenResult.
 */
package com.renmefen.domain.repository.course

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course

interface CourseRepository {

    suspend fun getCourseById(courseId: Int): RenmefenResult<Course>

    suspend fun getListCoursesByCategory(categoryId: Int): RenmefenResult<List<Course>>
}
