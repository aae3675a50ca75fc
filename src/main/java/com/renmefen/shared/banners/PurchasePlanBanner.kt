/*
 * A compound view that inflates its purchase-plan layout into itself and, on creation, fills the
 * subscription text with a normal string followed by a colored plans string. Callers can later
 * replace that text or attach a click handler.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.R
import com.renmefen.shared.databinding.BannerPurchasePlanBinding
import com.renmefen.shared.extensions.concatColorText

class PurchasePlanBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BannerPurchasePlanBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding.textGetSubscription) {
            concatColorText(
                normalText = R.string.access_full_course,
                color = R.color.sky_46,
                colorText = binding.root.resources.getString(R.string.go_to_plans)
            )
        }
    }

    /**
     * The click handler is attached to binding.root, so taps anywhere on the inflated banner fire
     * it.
     */
    fun setOnClickListener(customListener: () -> Unit) {
        binding.root.setOnClickListener { customListener() }
    }

    /**
     * This replaces the colored text set in init, so the plans highlight is lost.
     */
    fun setText(text: String) {
        binding.textGetSubscription.text = text
    }
}
