/*
 * Alarm urgency, parsed from its exact upper-case name.
 */
package com.renmefen.domain.models.streaks

enum class TypeAlarm {
    URGENT, NORMAL;

    companion object {
        private const val TYPE_ALARM_NORMAL = "NORMAL"
        private const val TYPE_ALARM_URGENT = "URGENT"

        /**
         * Matching is case-sensitive, so any other string, such as "urgent", throws an
         * IllegalArgumentException that has no message.
         */
        fun fromString(value: String): TypeAlarm {
            return when (value) {
                TYPE_ALARM_URGENT -> URGENT
                TYPE_ALARM_NORMAL -> NORMAL
                else -> throw IllegalArgumentException()
            }
        }
    }
}
