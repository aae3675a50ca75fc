/*
 * Sealed set of states the courses screen renders: loading, results, error and a request to open
 * the filters.
 */
package com.renmefen.explorer.explorercourses

import com.renmefen.domain.model.course.Course
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy

sealed class ExplorerCoursesUiState {
    object Loading: ExplorerCoursesUiState()
    /**
     * An empty list is the default.
     */
    data class CoursesList(val data: List<Course> = emptyList()): ExplorerCoursesUiState()
    object Error: ExplorerCoursesUiState()
    data class ShowModalFilters(
        val categoriesIdSelected: Set<Int>,
        val filterOrderBy: ExplorerFilterOrderBy
    ): ExplorerCoursesUiState()
}
