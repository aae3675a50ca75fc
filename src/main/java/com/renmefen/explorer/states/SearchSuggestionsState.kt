/*
 * Represents an autocomplete lookup as a SearchAutocomplete success or an error; unlike
 * SearchState, it has no Loading case.
 */
package com.renmefen.explorer.states

import com.renmefen.domain.model.search.SearchAutocomplete

sealed class SearchSuggestionsState {
    data class Success(val response: SearchAutocomplete) : SearchSuggestionsState()
    object Error : SearchSuggestionsState()
}
