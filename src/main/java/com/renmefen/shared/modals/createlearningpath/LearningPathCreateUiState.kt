/*
 * The three outcomes of a create request that the view model emits and the modal reacts to.
 */
package com.renmefen.shared.modals.createlearningpath

import com.renmefen.domain.model.learningpaths.UserLearningPath

sealed class LearningPathCreateUiState {
    data class Success(val data: UserLearningPath) : LearningPathCreateUiState()
    object Loading : LearningPathCreateUiState()
    object Error : LearningPathCreateUiState()
}
