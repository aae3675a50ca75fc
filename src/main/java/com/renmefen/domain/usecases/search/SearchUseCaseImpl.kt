/*
 * Forwards both search calls to SearchRepository with the arguments in the same positional order
 * and returns its flows unchanged; both return types are inferred from the repository methods.
 */
package com.renmefen.domain.usecases.search

import com.renmefen.domain.repository.search.SearchRepository

class SearchUseCaseImpl(
    private val searchRepository: SearchRepository
) : SearchUseCase {
    override suspend fun searchByTerm(
        searchTerm: String,
        index: String,
        limit: Int,
        page: Int
    ) = searchRepository.searchByTerm(
        searchTerm,
        index,
        limit,
        page
    )

    override suspend fun getSearchSuggestions(searchTerm: String, index: String, limit: Int) =
        searchRepository.getSearchSuggestions(searchTerm, index, limit)
}
