package com.renmefen.domain.model.blog

private const val DAYS: String = "days"

private const val MONTHS: String = "months"

/**
 * Unit for a blog's time value; only hours, days and months exist.
 */
sealed class TimeType {
    object TimeTypeHours : TimeType()
    object TimeTypeDays : TimeType()
    object TimeTypeMonths : TimeType()

    companion object {
        // Any value other than "months" or "days" falls back to hours
        fun from(value: String?): TimeType {
            // Matching is exact and case-sensitive, so "Days" or null both become hours.
            return if (value == MONTHS) TimeTypeMonths else if (value == DAYS) TimeTypeDays else TimeTypeHours
        }
    }
}
