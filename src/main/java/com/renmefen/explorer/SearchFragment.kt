package com.renmefen.explorer

/**
 *  Values
 * */
private const val DEFAULT_INDEX = "ALL"
/**
 * Paging starts at 1, not 0.
 */
private const val DEFAULT_PAGE = 1
private const val LIMIT_OF_ITEMS = 20
private const val SEARCH_TYPE_NORMAL = "normal"
private const val SEARCH_TYPE_SUGGESTED = "suggested"
private const val SEARCH_TYPE_FILTER = "filter"
/**
 * A zero minimum lets an empty query through as a normal search.
 */
private const val MINIMUM_NUMBER_OF_CHARACTER = 0
private const val MINIMUM_NUMBER_OF_CHARACTER_TO_SUGGESTION = 1
private const val DEFAULT_LIMIT_OF_SUGGESTIONS = 10
private const val DEFAULT_LIMIT_OF_ITEMS = 3
