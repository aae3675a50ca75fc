/*
 * Immutable value pairing two integers, text and hour, with a checked flag.
 */
package com.renmefen.domain.model.user

data class UserHoursStudy(
    val text: Int,
    val hour: Int,
    val checked: Boolean
)
