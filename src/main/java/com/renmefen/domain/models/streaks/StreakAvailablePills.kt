/*
 * Pairs a streak pill's name with its PillState.
 */
package com.renmefen.domain.models.streaks

data class StreakAvailablePills(
    val name: String,
    val state: PillState,
)
