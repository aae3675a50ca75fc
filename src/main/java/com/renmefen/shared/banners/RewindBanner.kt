/*
 * A compound view that inflates its rewind layout into itself and hands taps to a Kotlin lambda
 * given by the caller.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.shared.databinding.RewindBannerBinding

class RewindBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = RewindBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The handler goes only on the clRewindBanner view from the layout.
     */
    fun setOnClickListener(customListener: () -> Unit) {
        binding.clRewindBanner.setOnClickListener { customListener() }
    }
}
