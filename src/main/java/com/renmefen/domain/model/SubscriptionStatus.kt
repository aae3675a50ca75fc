/*
 * Maps subscription status strings to enum values.
 */
package com.renmefen.domain.model

const val ACTIVE_CODE = "active"
const val SUSPENDED_CODE = "suspended"
const val PAUSED_CODE = "paused"

enum class SubscriptionStatus(val value: String) {
    ACTIVE(ACTIVE_CODE),
    PAUSED(PAUSED_CODE),
    SUSPENDED(SUSPENDED_CODE)
}

/**
 * The match is exact, and any unrecognized string gives ACTIVE, so "Paused" gives ACTIVE.
 */
fun String.toSubscriptionStatus() =
    SubscriptionStatus.values().find { this == it.value } ?: SubscriptionStatus.ACTIVE
