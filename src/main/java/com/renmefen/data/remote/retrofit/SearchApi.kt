/*
 * Declares Retrofit calls for full search results and for autocompletion suggestions, both under
 * search/api/v1/rest/. Both send the API-Authorization token along with the index and search_term
 * parameters. Only searchByTerm pages its results.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.search.SearchResponse
import com.renmefen.data.remote.model.response.search.SearchSuggestionsResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Private top-level constants belong to this file alone, so this API_REST_V1 does not clash with
 * the one of the same name and a different value in NewRecommendedCoursesApi.
 */
private const val API_REST_V1 = "api/v1/rest/"
private const val SEARCH_API = "search/"
private const val SEARCH_BY_TERM = "search_by_term/"
private const val SEARCH_QUERY = "search_term"
private const val GET_SUGGESTIONS = "get_autocompletion/"
private const val LIMIT_QUERY = "limit"
private const val PAGE_QUERY = "page"
private const val INDEX_QUERY = "index"

interface SearchApi {

    /**
     * The concatenation order gives search/api/v1/rest/search_by_term/, with index, search_term,
     * limit and page sent as query parameters.
     */
    @GET(SEARCH_API + API_REST_V1 + SEARCH_BY_TERM)
    suspend fun searchByTerm(
        @Header("API-Authorization") token: String,
        @Query(INDEX_QUERY) index: String,
        @Query(SEARCH_QUERY) searchTerm: String,
        @Query(LIMIT_QUERY) limit: Int,
        @Query(PAGE_QUERY) page: Int
    ): Response<SearchResponse>

    @GET(SEARCH_API + API_REST_V1 + GET_SUGGESTIONS)
    suspend fun searchSuggestions(
        @Header("API-Authorization") token: String,
        @Query(INDEX_QUERY) index: String,
        @Query(SEARCH_QUERY) searchTerm: String,
        @Query(LIMIT_QUERY) limit: Int,
    ): Response<SearchSuggestionsResponse>

    companion object {
        fun provideSearchApi(retrofit: Retrofit): SearchApi =
            retrofit.create(SearchApi::class.java)
    }
}
