/*
 * Shows subscription benefits in a RecyclerView. Submitted lists are diffed with
 * PricingBenefitDiffCallback, and each row's view holder inflates its own layout.
 */
package com.renmefen.pricing.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class PricingBenefitsAdapter: ListAdapter<PricingSubscriptionBenefit, PricingBenefitsViewHolder>(
    PricingBenefitDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PricingBenefitsViewHolder {
        return PricingBenefitsViewHolder(
            layoutInflater = LayoutInflater.from(parent.context),
            viewGroup = parent
        )
    }

    override fun onBindViewHolder(holder: PricingBenefitsViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter, so the position
        // refers to that list.
        val item = getItem(position)
        holder.bind(item)
    }
}
