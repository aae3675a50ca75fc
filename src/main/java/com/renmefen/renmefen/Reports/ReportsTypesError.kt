/*
 * Holds the single error kind a report sends, as its string.
 */
package com.renmefen.renmefen.Reports

/**
 * The kind of problem a report describes (the report's error value).
 */
enum class ReportsTypesError(val type: String) {
    NON_DOWNLOADABLE("non_downloadable")
}
