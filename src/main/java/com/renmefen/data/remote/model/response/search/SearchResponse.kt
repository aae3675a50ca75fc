/*
 * Serializable wrapper holding the term-search result, read from the searchByTerm key.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchResponse(
    val searchByTerm: SearchByTermResponse
)
