/*
 * Wraps a single Plan; two subscriptions are equal exactly when their plans are equal.
 */
package com.renmefen.domain.models.user

data class Subscription(
    val plan: Plan
)
