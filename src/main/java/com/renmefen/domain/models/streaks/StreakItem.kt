/*
 * Holds streak counters and flags, and uses the device clock to tell whether the streak is at
 * risk.
 */
package com.renmefen.domain.models.streaks

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

data class StreakItem(
    val streak: Int,
    val currentStreak: Int,
    val streakCompleted: Boolean,
    val totalMaterials: Int,
    val streakMessage: String,
    val streakCelebrated: Boolean
) {

    private val date: ZonedDateTime
        get() = ZonedDateTime.now(ZoneId.systemDefault())

    fun isLoosingStreak(): Boolean {
        // True only on Sunday after 11:00 local time while the streak is not completed, so Sunday
        // at exactly 11:00 gives false.
        return date.dayOfWeek == DayOfWeek.SUNDAY &&
            date.toLocalTime().isAfter(LocalTime.of(11, 0)) &&
            !streakCompleted
    }
}
