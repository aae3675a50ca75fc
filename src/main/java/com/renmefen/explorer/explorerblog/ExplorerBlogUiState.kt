/*
 * Lists the states the blog explorer screen can render, and the activity's handleViewState maps
 * each one to a single UI action.
 */
package com.renmefen.explorer.explorerblog

import com.renmefen.domain.model.blog.Blog
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy

sealed class ExplorerBlogUiState {
    object Loading : ExplorerBlogUiState()
    data class BlogsList(val data: List<Blog>) : ExplorerBlogUiState()
    /**
     * Carries the current order so the modal can mark it as selected.
     */
    data class ShowModalFilters(val filterOrderBy: ExplorerFilterOrderBy) : ExplorerBlogUiState()
    object Error : ExplorerBlogUiState()
}
