/*
 * Wraps a list of autocomplete suggestion strings in one immutable value.
 */
package com.renmefen.domain.model.search

data class SearchAutocomplete(
    val autocompleteList: List<String>,
)
