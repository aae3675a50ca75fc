/*
 * Domain search contract mirroring RemoteSearchRepository, with paged term search and autocomplete
 * each returned as a Flow.
 */
package com.renmefen.domain.repository.search

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.search.SearchAutocomplete
import com.renmefen.domain.model.search.SearchByTerm
import kotlinx.coroutines.flow.Flow

interface SearchRepository {

    /**
     * Callers must first await this suspend call and then collect the returned Flow.
     */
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
