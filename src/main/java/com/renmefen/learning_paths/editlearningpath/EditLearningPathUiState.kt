/*
 * Defines every state the edit-path screen can receive: loading, the saved path, a failure, the
 * current deletion selection, and the course list left after removing selected courses.
 */
package com.renmefen.learning_paths.editlearningpath

import com.renmefen.domain.model.learningpaths.LearningPathItem
import com.renmefen.domain.model.learningpaths.UserLearningPath

sealed class EditLearningPathUiState{
    object Loading: EditLearningPathUiState()
    data class Success(
        val learningPathUpdated: UserLearningPath
    ): EditLearningPathUiState()
    object Error: EditLearningPathUiState()
    /**
     * Carries whether selection mode is on, how many courses are selected, and the courses
     * re-marked with their selection.
     */
    data class ToggleInfoDeleteCourses(
        val showIconDelete: Boolean,
        val countCoursesSelected: Int,
        val courseLearningPathsUpdated: List<LearningPathItem>
    ) : EditLearningPathUiState()

    data class RemoveCoursesSelected(
        val newCoursesList: List<LearningPathItem>,
        val countCoursesDeleted: Int
    ) : EditLearningPathUiState()
}
