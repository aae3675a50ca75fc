/*
 * Lists the four states the add-courses sheet can render: a course list (nullable, empty by
 * default), categories to pick from, loading, and error.
 */
package com.renmefen.learning_paths.addcourses

import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.course.Course

sealed class LearningPathAddCoursesUiState {
    data class ListCourses(val data: List<Course>? = emptyList()) : LearningPathAddCoursesUiState()
    data class ShowCategoriesModal(val data: List<Category>) : LearningPathAddCoursesUiState()
    object Loading : LearningPathAddCoursesUiState()
    object Error : LearningPathAddCoursesUiState()
}
