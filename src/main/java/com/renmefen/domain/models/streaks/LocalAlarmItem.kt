/*
 * Describes one local alarm: its id, zoned date, title and message, and its urgency type.
 */
package com.renmefen.domain.models.streaks

import java.time.ZonedDateTime

data class LocalAlarmItem(
    val id: Int,
    val date: ZonedDateTime,
    val message: String,
    val title: String,
    val rong: Boolean = false,
    val type: TypeAlarm
)
