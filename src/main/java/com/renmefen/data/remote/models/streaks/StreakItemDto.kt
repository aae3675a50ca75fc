/*
 * Streak data as received from the API, with @Json names mapping the snake_case keys.
 */
package com.renmefen.data.remote.models.streaks

import com.squareup.moshi.Json

data class StreakItemDto (
    val streak: Int,
    @Json(name = "current_streak")
    val currentStreak: Int,
    @Json(name = "streak_completed")
    val streakCompleted: Boolean,
    @Json(name = "total_materials")
    val totalMaterials: Int,
    @Json(name = "streak_message")
    val streakMessage: String
)
