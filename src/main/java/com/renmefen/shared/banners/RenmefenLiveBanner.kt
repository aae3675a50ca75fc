/*
 * Hosts the live banner layout, inflated and attached to itself on creation, and offers one setter
 * that writes the title text.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.databinding.ItemBannerLiveBinding

class RenmefenLiveBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ItemBannerLiveBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleLive(title: String) {
        binding.txvTitleLive.text = title
    }
}
