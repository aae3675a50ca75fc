/*
 * Models a paged search result in which every field falls back to a default; a missing data key
 * yields one default SearchDataResponse rather than an empty list.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchByTermResponse(
    val data: List<SearchDataResponse>? = listOf(SearchDataResponse()),
    val page: Int? = 0,
    val pages: Int? = 0,
    val total: Int? = 0,
    val hash: String? = ""
)
