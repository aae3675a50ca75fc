/*
 * Tells the list adapter how to diff benefits: the same description resource means the same row,
 * and full data equality means unchanged content.
 */
package com.renmefen.pricing.benefits

import androidx.recyclerview.widget.DiffUtil

internal class PricingBenefitDiffCallback: DiffUtil.ItemCallback<PricingSubscriptionBenefit>() {
    override fun areItemsTheSame(
        oldItem: PricingSubscriptionBenefit,
        newItem: PricingSubscriptionBenefit
    ): Boolean {
        // A benefit whose availability flips but whose description stays the same is treated as
        // the same row, so it is rebound in place.
        return oldItem.description == newItem.description
    }

    override fun areContentsTheSame(
        oldItem: PricingSubscriptionBenefit,
        newItem: PricingSubscriptionBenefit
    ): Boolean {
        return oldItem == newItem
    }
}
