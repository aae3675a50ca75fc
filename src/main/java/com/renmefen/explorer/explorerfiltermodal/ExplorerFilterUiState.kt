/*
 * States the filter view model emits to the modal, each handled by one branch of
 * ExplorerFilterModal.handleViewState.
 */
package com.renmefen.explorer.explorerfiltermodal

import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.user.ItemRadioButton

sealed class ExplorerFilterUiState {
    object Loading : ExplorerFilterUiState()
    object Error : ExplorerFilterUiState()
    object EnableAcceptButton : ExplorerFilterUiState()
    object DisableAcceptButton : ExplorerFilterUiState()
    data class CategoriesList(val data: List<Category>) : ExplorerFilterUiState()
    data class ItemsListOrderBy(val data: List<ItemRadioButton>) : ExplorerFilterUiState()
    /**
     * Carries the final selected category ids and ordering that onCloseModal hands to the caller.
     */
    data class CloseModalFilters(val data: Set<Int>, val filterOrderBy: ExplorerFilterOrderBy) : ExplorerFilterUiState()
}
