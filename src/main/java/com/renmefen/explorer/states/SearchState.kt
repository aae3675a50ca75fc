/*
 * Represents a term search as loading, failed, or succeeded with its SearchByTerm result.
 */
package com.renmefen.explorer.states

import com.renmefen.domain.model.search.SearchByTerm

sealed class SearchState {
    data class Success(val response: SearchByTerm) : SearchState()
    object Loading : SearchState()
    object Error : SearchState()
}
