/*
 * The states the learning-path detail screen can show: loading, error, a loaded UserLearningPath,
 * a delete confirmation or course list for that path, and deletion progress and completion.
 */
package com.renmefen.learning_paths

import com.renmefen.domain.model.learningpaths.UserLearningPath

sealed class LearningPathDetailUiState {
    object Loading : LearningPathDetailUiState()
    object Error : LearningPathDetailUiState()
    data class LearningPathDetail(val data: UserLearningPath) : LearningPathDetailUiState()
    data class DeleteLearningPath(val data: UserLearningPath) : LearningPathDetailUiState()
    data class OpenModalListCourses(val data: UserLearningPath) : LearningPathDetailUiState()
    object LearningPathDeleted : LearningPathDetailUiState()
    object LoadingDeleteLearningPath : LearningPathDetailUiState()
}
