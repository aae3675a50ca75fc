/*
 * Wraps one SubscriptionCode in an immutable value type, so instances compare equal by that code.
 */
package com.renmefen.domain.models.user

data class SubscriptionType(
    val code: SubscriptionCode,
)
