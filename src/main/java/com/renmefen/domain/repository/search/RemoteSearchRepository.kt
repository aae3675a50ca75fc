/*
 * Remote source for search results and autocomplete suggestions, each delivered as a Flow of
 * RenmefenResult values that SearchRepositoryImpl passes on.
 */
package com.renmefen.domain.repository.search

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.search.SearchAutocomplete
import com.renmefen.domain.model.search.SearchByTerm
import kotlinx.coroutines.flow.Flow

interface RemoteSearchRepository {
    suspend fun searchByTerm(
        searchTerm: String,
        index: String,
        limit: Int,
        page: Int
    ): Flow<RenmefenResult<SearchByTerm>>

    /**
     * Unlike searchByTerm, suggestions take no page argument.
     */
    suspend fun getSearchSuggestions(
        searchTerm: String,
        index: String,
        limit: Int
    ): Flow<RenmefenResult<SearchAutocomplete>>

}
