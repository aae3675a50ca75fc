/*
 * Loads courses by category through CourseRepository; searching and removal work only on the list
 * passed in.
 */
package com.renmefen.domain.usecases.course

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.repository.course.CourseRepository
import java.util.Locale

class CoursesUseCaseImpl(private val courseRepository: CourseRepository) : CoursesUseCase {

	override suspend fun getListCoursesByCategory(categoryId: Int): RenmefenResult<List<Course>> =
		courseRepository.getListCoursesByCategory(categoryId)

	override suspend fun searchFilterCourses(query: String, listCourses: List<Course>): List<Course> {
		listCourses.let {
			// Case-insensitive substring match on title; an empty query returns the list as given,
			// and a course with a null title throws.
			return if (query.isNotEmpty()) {
				it.filter { course ->
					course.title!!.lowercase(Locale.getDefault()).contains(
						query.lowercase(Locale.getDefault())
					)
				}
			} else {
				it
			}
		}
	}

	/**
	 * A null list gives an empty list; every course with the id is removed.
	 */
	override suspend fun removeCourseInListCourses(courseId: Int, listCourses: List<Course>?) =
		listCourses?.filter { course -> course.id != courseId } ?: listOf()

}
