/*
 * Declares course listing by category plus in-memory helpers to drop one course by id and filter
 * by title.
 */
package com.renmefen.domain.usecases.course

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course

interface CoursesUseCase {

	suspend fun getListCoursesByCategory(categoryId: Int): RenmefenResult<List<Course>>

	suspend fun removeCourseInListCourses(courseId: Int, listCourses: List<Course>?): List<Course>

	suspend fun searchFilterCourses(query: String, listCourses: List<Course>): List<Course>?

}
