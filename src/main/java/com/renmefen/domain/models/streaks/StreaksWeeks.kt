/*
 * Maps a week count to a streak stage.
 */
package com.renmefen.domain.models.streaks

enum class StreaksWeeks(val week: Int) {
    NOT_STARTED_WEEK(0),
    FIRST_WEEK(1),
    MORE_THAN_FIRST_WEEK(2);

    companion object {
        /**
         * Any value other than 0 or 1 maps to MORE_THAN_FIRST_WEEK, including negatives: both 5
         * and -1 do.
         */
        fun getStreakWeek(week: Int): StreaksWeeks {
            return when (week) {
                0 -> NOT_STARTED_WEEK
                1 -> FIRST_WEEK
                else -> MORE_THAN_FIRST_WEEK
            }
        }
    }
}
