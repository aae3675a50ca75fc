/*
 * The three states the create sheet renders: in progress, created path, or failure.
 */
package com.renmefen.study

import com.renmefen.domain.model.learningpaths.UserLearningPath

sealed class LearningPathCreateUiState {
    data class Success(val data: UserLearningPath) : LearningPathCreateUiState()
    object Loading : LearningPathCreateUiState()
    object Error : LearningPathCreateUiState()
}
