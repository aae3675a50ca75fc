/*
 * Declares two suspend search calls that each return a flow of RenmefenResult: a term search that
 * takes a page, and a suggestion lookup that does not.
 */
package com.renmefen.domain.usecases.search

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.search.SearchAutocomplete
import com.renmefen.domain.model.search.SearchByTerm
import kotlinx.coroutines.flow.Flow

interface SearchUseCase {
    suspend fun searchByTerm(
        searchTerm: String,
        index: String,
        limit: Int,
        page: Int
    ): Flow<RenmefenResult<SearchByTerm>>

    suspend fun getSearchSuggestions(
        searchTerm: String,
        index: String,
        limit: Int
    ): Flow<RenmefenResult<SearchAutocomplete>>
}
