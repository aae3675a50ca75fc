/*
 * Models the three screen states for contributions; only Success carries the comment and question
 * lists and an isUpdated flag.
 */
package com.renmefen.community

import com.renmefen.domain.model.contributions.Contribution

sealed class ContributionsUiState {
    object Loading : ContributionsUiState()

    data class Success(
        val comments: List<Contribution> = emptyList(),
        val questions: List<Contribution> = emptyList(),
        val isUpdated: Boolean,
    ) : ContributionsUiState()

    object Error : ContributionsUiState()
}
