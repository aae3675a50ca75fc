/*
 * Maps billing-period strings to enum values.
 */
package com.renmefen.domain.model

const val MONTHLY_CODE = "Monthly"
const val YEARLY_CODE = "Yearly"
const val FREE_CODE = "Free"

enum class SubscriptionType(val value: String) {
    FREE(FREE_CODE),
    MONTHLY(MONTHLY_CODE),
    YEARLY(YEARLY_CODE)
}

/**
 * The match is case-sensitive, so "monthly" falls back to FREE.
 */
fun String.toSubscriptionType() =
    SubscriptionType.values().find { this == it.value } ?: SubscriptionType.FREE
