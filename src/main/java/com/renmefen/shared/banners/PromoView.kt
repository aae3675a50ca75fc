/*
 * Renders a promotional banner card inside a ConstraintLayout and can open a URL in
 * WebViewActivity. setBannerPromo is the entry point: for an enabled Promo it fills content (Coil
 * image, description, pixel size) before styling (text color, background image or color), then
 * shows or hides the card. A disabled Promo skips both steps, so the views keep whatever they held
 * before. openWebView does not depend on the banner state.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.databinding.ItemBannerPromoBinding
import com.renmefen.shared.extensions.toggleVisibility

class PromoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the banner layout becomes this view's child during
     * construction.
     */
    val binding: ItemBannerPromoBinding =
        ItemBannerPromoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the card container whether it ends up visible or hidden.
     */
    fun setBannerPromo(promo: Promo) : CardView{
        binding.apply {
            if (promo.isEnable) {
                setInfoBanner(promo)
                setStyleBanner(promo)
            }
            constraintLayoutPromo.toggleVisibility(promo.isEnable)
        }
        return binding.constraintLayoutPromo
    }

    private fun setInfoBanner(promo: Promo) {
        binding.apply{
            imgPromo.load(promo.image) {
                crossfade(true)
            }
            txvDescriptionPromo.text = promo.description
            setSizeImage(promo)
        }
    }

    /**
     * Treats imageWidth and imageHeight as dp: with density 2.0, a height of 120 becomes 240 px,
     * and toInt drops any fraction, so 100.5 px becomes 100.
     */
    private fun setSizeImage(promo: Promo){
        binding.apply {
            val displayMetrics = context.resources.displayMetrics
            val scale = displayMetrics.density
            val density = promo.imageHeight * scale
            val widthPixel = promo.imageWidth * scale
            val params = imgPromo.layoutParams
            params.height = density.toInt()
            params.width = widthPixel.toInt()
            imgPromo.layoutParams = params
        }
    }

    private fun setStyleBanner(promo: Promo) {
        binding.apply {
            // Color.parseColor throws IllegalArgumentException on a malformed or empty color
            // string, so an empty textColor leaves the current text color in place.
            promo.textColor.takeIf { it.isNotEmpty() }?.let {
                txvDescriptionPromo.setTextColor(Color.parseColor(it))
            }

            // A non-empty backgroundImage wins; backgroundColor is only applied when there is no
            // image.
            if(promo.backgroundImage.isNullOrEmpty()){
                promo.backgroundColor.takeIf { it.isNotEmpty() }?.let {
                    constraintLayoutPromo.setCardBackgroundColor(Color.parseColor(it))
                }
            }else {
                imgBackgroundBannerPromo.toggleVisibility(true)
                imgBackgroundBannerPromo.load(promo.backgroundImage) {
                    crossfade(true)
                }
            }
        }
    }

    fun openWebView(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("contentWebView", url)
        context.startActivity(intent)
    }
}
