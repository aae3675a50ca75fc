/*
 * Defines the category explorer screen states: paired loading and list states for learning paths,
 * courses and blogs, plus one error state.
 */
package com.renmefen.explorer.explorercategory

import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.learningpaths.UserLearningPath

sealed class ExplorerCategoryUiState {

    object LoadingLearningPaths : ExplorerCategoryUiState()

    data class ListLearningPaths(val data: List<UserLearningPath>) : ExplorerCategoryUiState()

    object LoadingCourses : ExplorerCategoryUiState()

    data class ListCourses(val data: List<Course>) : ExplorerCategoryUiState()

    object LoadingBlogs : ExplorerCategoryUiState()

    data class ListBlogs(val data: List<Blog>) : ExplorerCategoryUiState()

    /**
     * Error is shared by all three content kinds and carries no cause.
     */
    object Error : ExplorerCategoryUiState()
}
