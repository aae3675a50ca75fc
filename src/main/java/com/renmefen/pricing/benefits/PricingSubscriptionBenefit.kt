/*
 * Holds one benefit row: the string resource for its text and an availability flag that defaults
 * to true.
 */
package com.renmefen.pricing.benefits

import androidx.annotation.StringRes

data class PricingSubscriptionBenefit(
    @StringRes
    val description: Int,
    val available: Boolean = true,
)
