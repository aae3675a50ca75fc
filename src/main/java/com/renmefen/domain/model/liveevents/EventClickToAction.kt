/*
 * Holds a call-to-action's numeric id and its text and background colors, both kept as strings.
 */
package com.renmefen.domain.model.liveevents

data class EventClickToAction(
    val id: Int,
    val textColor: String,
    val backgroundColor: String
)
