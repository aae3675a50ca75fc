/*
 * Lists each state the learning-paths screen renders: loading, a path list, opening filters with
 * preselected categories, or an error.
 */
package com.renmefen.explorer.explorerlearningpaths

import com.renmefen.domain.model.learningpaths.UserLearningPath

sealed class ExplorerLearningPathsUiState {

    object Loading : ExplorerLearningPathsUiState()

    data class LearningPathsList(val data: List<UserLearningPath>) : ExplorerLearningPathsUiState()

    data class ShowModalFilters(val categoriesIdSelected: Set<Int>) : ExplorerLearningPathsUiState()

    object Error : ExplorerLearningPathsUiState()
}
