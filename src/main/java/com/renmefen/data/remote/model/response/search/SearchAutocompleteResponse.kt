/*
 * Decoded autocomplete suggestions plus their count; absent JSON keys become an empty list and
 * zero.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchAutocompleteResponse(
    val data: List<String>? = emptyList(),
    val total: Int? = 0,
)
