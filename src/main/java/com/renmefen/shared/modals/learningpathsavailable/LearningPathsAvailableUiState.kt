/*
 * States the learning-paths sheet renders: loading, a path list, a close after a successful add
 * carrying the path's title and id, or a generic error.
 */
package com.renmefen.shared.modals.learningpathsavailable

import com.renmefen.domain.model.learningpaths.UserLearningPathAvailable

sealed class LearningPathsAvailableUiState {
    object Loading : LearningPathsAvailableUiState()
    data class ShowLearningPathsAvailable(val data: List<UserLearningPathAvailable>) :
        LearningPathsAvailableUiState()

    data class CloseModal(val learningPathTitle: String, val learningPathId: Int) :
        LearningPathsAvailableUiState()

    object Error : LearningPathsAvailableUiState()
}
