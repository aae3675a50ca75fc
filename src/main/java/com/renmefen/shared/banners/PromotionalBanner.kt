/*
 * Shows a promotional banner built from BannerData. setBannerData loads the image with Coil and
 * applies the description and both colors, while the two listener methods route a tap on the
 * banner body through clickWithDebounce and attach a plain tap on the close icon.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.domain.model.banners.BannerData
import com.renmefen.shared.databinding.PromotionalBannerBinding
import com.renmefen.shared.extensions.clickWithDebounce

@AttrRes
private const val DEFAULT_STYLE_ATTR = 0

class PromotionalBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = PromotionalBannerBinding.inflate(
        LayoutInflater.from(context), this
    )

    fun setBannerData(data: BannerData) {
        val request = ImageRequest.Builder(binding.imvPromotionalBanner.context)
            .data(data.imageUri)
            .target(binding.imvPromotionalBanner)
            .crossfade(true)
            .build()
        // The request is queued and completes asynchronously, so the image can appear after the
        // text and colors are already set.
        Coil.imageLoader(binding.imvPromotionalBanner.context).enqueue(request)
        binding.txvPromotionalBannerDescription.text = data.description
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, and
        // that exception leaves this method, so any later line is skipped.
        binding.txvPromotionalBannerDescription.setTextColor(Color.parseColor(data.textColor))
        binding.clPromotionalBanner.setBackgroundColor(Color.parseColor(data.backgroundColor))
    }

    fun setOnClickListener(customListener: () -> Unit) =
        binding.clPromotionalBanner.clickWithDebounce {
            customListener()
        }

    fun closeBannerListener(customListener: () -> Unit) = with(binding) {
        imvClosePromotionalBanner.setOnClickListener {
            customListener()
        }
    }
}
