/*
 * States an explorer screen renders: loading, a category list, or one of two failures.
 */
package com.renmefen.explorer

import com.renmefen.domain.model.categories.Category

sealed class ExplorerUiState {
    object Loading : ExplorerUiState()
    data class ListCategories(val data: List<Category>) : ExplorerUiState()
    object Error : ExplorerUiState()
    object ErrorConnection : ExplorerUiState()
}
