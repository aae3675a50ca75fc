/*
 * Turns a raw string into one of two singleton time formats through from.
 */
package com.renmefen.domain.model.user

private const val HOURS_TYPE = "hours"
private const val MINUTES_TYPE = "minutes"

sealed class StatStudyFormatTimeType {
    object Minutes : StatStudyFormatTimeType()
    object Hours : StatStudyFormatTimeType()

    companion object {
        /**
         * Only the exact "minutes" string yields Minutes; null, "hours" and anything else fall
         * back to Hours.
         */
        fun from(value: String?): StatStudyFormatTimeType = when (value) {
            MINUTES_TYPE -> Minutes
            else -> Hours
        }
    }
}
