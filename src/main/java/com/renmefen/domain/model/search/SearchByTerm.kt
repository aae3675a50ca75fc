/*
 * Holds one page of term search results with its paging counts and a hash.
 */
package com.renmefen.domain.model.search

data class SearchByTerm(
    val data    : List<SearchByTermData>,
    val page    : Int,
    val pages   : Int,
    val total   : Int,
    val hash    : String,
)
