/*
 * Renders one benefit row: the description text plus an icon whose image, tint and text colour
 * depend on whether the benefit is available.
 */
package com.renmefen.pricing.benefits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.pricing.R
import com.renmefen.pricing.databinding.ItemPricingBenefitBinding

/**
 * The binding is inflated with attachToRoot false because the RecyclerView attaches each row view
 * itself.
 */
class PricingBenefitsViewHolder(
    private val layoutInflater: LayoutInflater,
    private val viewGroup: ViewGroup,
    private val binding: ItemPricingBenefitBinding = ItemPricingBenefitBinding.inflate(
        layoutInflater,
        viewGroup,
        false
    )
): RecyclerView.ViewHolder(binding.root) {

    /**
     * Icon, tint and text colour all follow available: check and renmefen tint when true, close and
     * mist_65 when false.
     */
    fun bind(subscriptionBenefit: PricingSubscriptionBenefit) = with(binding) { 
        // The description is a string resource id, so it is resolved through the row's context at
        // bind time.
        descriptionBenefit.text = root.context.getString(subscriptionBenefit.description)
        setTextColorBenefit(subscriptionBenefit.available)
        iconBenefit.setImageResource(getIconBenefit(subscriptionBenefit.available))
        // setColorFilter needs a resolved colour value rather than a resource id, so the id from
        // getColorBenefit is turned into a colour with ContextCompat.getColor.
        iconBenefit.setColorFilter(ContextCompat.getColor(root.context, getColorBenefit(subscriptionBenefit.available)))
    }

    private fun getIconBenefit(isAvailable: Boolean) =
        if (isAvailable) R.drawable.ic_check else R.drawable.ic_close

    private fun getColorBenefit(isAvailable: Boolean) =
        if (isAvailable) R.color.renmefen else R.color.mist_65

    private fun setTextColorBenefit(isAvailable: Boolean) =
        with(binding) {
            // The text uses mist_96 when available, while the icon is tinted renmefen. Both use
            // mist_65 when unavailable.
            val colorRes = if (isAvailable) R.color.mist_96 else R.color.mist_65
            descriptionBenefit.setTextColor(ContextCompat.getColor(root.context, colorRes))
        }
        
}
