/*
 * Shared format patterns, placeholder values and the first page number.
 */
package com.renmefen.domain.constants

/**
 * The quoted 'T' and 'Z' are literal text, so no time zone is read from the trailing Z.
 */
const val DATE_PATTERN_ONE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val ONE_DECIMAL_FORMAT = "#.#"
const val EMPTY_DOUBLE_STRING = "0.0"
const val EMPTY_STRING = ""
const val FIFTY_PERCENT = 50
const val HASH = "#"
const val EMPTY_INT = 0
const val DASH = "-"
const val SPACE = " "
const val UNDERSCORE = "_"
const val EMPTY_DOUBLE = 0.0
const val FIRST_PAGE = 1
const val INTENT_TEXT_PLAIN_TYPE = "text/plain"
