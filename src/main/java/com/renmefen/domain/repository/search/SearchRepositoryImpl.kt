/*
 * Forwards search and suggestion requests to RemoteSearchRepository, passing every argument by
 * name and unchanged, and obtains each Flow on the IO dispatcher.
 */
package com.renmefen.domain.repository.search

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.search.SearchAutocomplete
import com.renmefen.domain.model.search.SearchByTerm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class SearchRepositoryImpl(
    private val remoteSearch: RemoteSearchRepository
) : SearchRepository {
    /**
     * withContext covers only the call that builds the Flow; collecting it runs in the collector's
     * context unless the flow itself switches dispatcher.
     */
    override suspend fun searchByTerm(
        searchTerm: String,
        index: String,
        limit: Int,
        page: Int
    ): Flow<RenmefenResult<SearchByTerm>> =
        withContext(Dispatchers.IO) {
            remoteSearch.searchByTerm(
                searchTerm = searchTerm,
                index = index,
                limit = limit,
                page = page
            )
        }

    override suspend fun getSearchSuggestions(
        searchTerm: String,
        index: String,
        limit: Int
    ): Flow<RenmefenResult<SearchAutocomplete>> =
        withContext(Dispatchers.IO) {
            // Same pattern as searchByTerm but with no page, so only Flow creation happens on IO.
            remoteSearch.getSearchSuggestions(
                searchTerm = searchTerm,
                index = index,
                limit = limit
            )
        }

}
