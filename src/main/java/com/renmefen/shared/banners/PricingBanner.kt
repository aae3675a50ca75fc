/*
 * Hosts the pricing banner layout, attached to itself on creation, and lets callers replace the
 * subscription description text with setDescription.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.databinding.PricingBannerBinding

class PricingBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PricingBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setDescription(data: String) {
        binding.txvGetSubscriptionDescription.text = data
    }
}
