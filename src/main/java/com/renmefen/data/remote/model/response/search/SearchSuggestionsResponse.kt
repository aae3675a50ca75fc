package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.Serializable

/**
 * Respuesta de get_autocompletion/: las sugerencias vienen dentro de searchAutocomplete, como searchByTerm en
 * [SearchResponse].
 */
@Serializable
data class SearchSuggestionsResponse(
    val searchAutocomplete: SearchAutocompleteResponse
)
