/*
 * Holds an event's month, day and hour as nullable strings, empty by default.
 */
package com.renmefen.shared.adapters.model

data class EventDateData(
    val month: String? = "",
    val day: String? = "",
    val hour: String? = ""
)
