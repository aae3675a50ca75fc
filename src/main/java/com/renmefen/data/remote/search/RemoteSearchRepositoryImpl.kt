/*
 * Runs remote search and autocomplete requests through SearchApi and wraps each outcome in a
 * RenmefenResult that is emitted from a cold Flow. Both public methods share the cached access
 * token. While the token is empty, they collect the token flow from UserPreferenceRepository,
 * store each value and emit one request result per value. Once a token is set, they emit a single
 * result directly. Each private helper turns the Retrofit response into Success or Error and
 * passes it to handleResultRetrofit with a mapper that converts the body to the domain model.
 */
package com.renmefen.data.remote.search

import com.renmefen.data.remote.retrofit.SearchApi
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.search.SearchAutocomplete
import com.renmefen.domain.model.search.SearchByTerm
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.repository.search.RemoteSearchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoteSearchRepositoryImpl(
    private val searchApi: SearchApi,
    private val userPreferenceRepository: UserPreferenceRepository
) : RemoteSearchRepository {

    // Cached token; read from user preferences while still empty
    private var accessToken = ""

    override suspend fun searchByTerm(
        searchTerm: String,
        index: String,
        limit: Int,
        page: Int
    ): Flow<RenmefenResult<SearchByTerm>> {
        // The flow is cold, so the token check runs when the flow is collected, not when
        // searchByTerm is called.
        return flow {
            if(accessToken.isEmpty()) {
                // Every token the preferences flow emits triggers a new request, so this
                // collection lasts as long as that flow does. A null token becomes an empty string
                // and is sent as is.
                userPreferenceRepository.getAccessToken().collect {
                    accessToken = it.orEmpty()
                    emit(
                        getSearchHandleResultRetrofit(
                            accessToken,
                            searchTerm,
                            index,
                            limit,
                            page
                        )
                    )
                }
            } else {
                // A non-empty token stored by an earlier collection skips the preferences lookup.
                emit(getSearchHandleResultRetrofit(accessToken, searchTerm, index, limit, page))
            }
        }
    }

    private suspend fun getSearchHandleResultRetrofit(
        token: String,
        searchTerm: String,
        index: String,
        limit: Int,
        page: Int
    ): RenmefenResult<SearchByTerm> {
        return handleResultRetrofit(
            try {
                // The API takes the token, index, term, limit and page in this order, which
                // differs from this method's parameter order.
                val response = searchApi.searchByTerm(token, index, searchTerm, limit, page)
                // A successful response with a null body goes to the else branch and is reported
                // with its HTTP code.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { RenmefenResult.Success(it) }
                        ?: RenmefenResult.Error("Empty body found in this request")
                } else {
                    RenmefenResult.Error(
                        response.errorBody()?.string() ?: "Error body null",
                        response.code()
                    )
                }
            } catch (e: Exception) {
                // An exception becomes an Error that carries only its message, with no status
                // code.
                RenmefenResult.Error(e.message)
            }
        ) {
            // Maps the body's nested searchByTerm field to the domain SearchByTerm.
            it.searchByTerm.toSearchByTerm()
        }
    }

    override suspend fun getSearchSuggestions(
        searchTerm: String,
        index: String,
        limit: Int
    ): Flow<RenmefenResult<SearchAutocomplete>> {
        return flow {
            if(accessToken.isEmpty()) {
                // Same token logic as searchByTerm, with one suggestions request per emitted
                // token.
                userPreferenceRepository.getAccessToken().collect {
                    accessToken = it.orEmpty()
                    emit(
                        getSearchSuggestionsHandleResultRetrofit(
                            accessToken,
                            searchTerm,
                            index,
                            limit
                        )
                    )
                }
            } else {
                emit(getSearchSuggestionsHandleResultRetrofit(accessToken, searchTerm, index, limit))
            }
        }
    }

    private suspend fun getSearchSuggestionsHandleResultRetrofit(
        token: String,
        searchTerm: String,
        index: String,
        limit: Int
    ): RenmefenResult<SearchAutocomplete> {
        return handleResultRetrofit(
            try {
                val response = searchApi.searchSuggestions(token, index, searchTerm, limit)
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let { RenmefenResult.Success(it) }
                        ?: RenmefenResult.Error("Empty body found in this request")
                } else {
                    RenmefenResult.Error(
                        response.errorBody()?.string() ?: "Error body null",
                        response.code()
                    )
                }
            } catch (e: Exception) {
                RenmefenResult.Error(e.message)
            }
        ) {
            // Builds the domain suggestion model from the body's searchAutocomplete field.
            it.searchAutocomplete.getSearchSuggestionList()
        }
    }
}
