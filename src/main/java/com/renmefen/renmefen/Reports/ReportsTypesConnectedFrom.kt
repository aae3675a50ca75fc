/*
 * Holds the single connection value a report sends, as its string.
 */
package com.renmefen.renmefen.Reports

/**
 * How the device was connected when a problem was reported (the report's connectedFrom value).
 */
enum class ReportsTypesConnectedFrom(val type: String) {
    WIFI("wifi")
}
