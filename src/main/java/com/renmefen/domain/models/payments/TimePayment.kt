package com.renmefen.domain.models.payments

/**
 * Represents different payment time periods available in the system.
 *
 * @property value The string identifier for the payment period
 */
sealed class TimePayment(val value: String) {

    /** Weekly payment period identifier */
    data object WEEKLY : TimePayment("W")

    /** Monthly payment period identifier */
    data object MONTHLY : TimePayment("M")

    /** Annual payment period identifier */
    data object ANNUAL : TimePayment("A")

    /**
     * Codes are single letters, and fromCode matches them exactly, so "m" or "Monthly" gives null.
     */
    companion object {
        /**
         * Creates a TimePayment instance from a string code value.
         *
         * @param value The string code representing the payment period
         * @return The corresponding TimePayment instance, or null if no match is found
         */
        fun fromCode(value: String): TimePayment? = when (value) {
            // Each branch compares against the object's own value, so changing a code in one place
            // also changes what fromCode accepts.
            WEEKLY.value -> WEEKLY
            MONTHLY.value -> MONTHLY
            ANNUAL.value -> ANNUAL
            else -> null
        }
    }
}
