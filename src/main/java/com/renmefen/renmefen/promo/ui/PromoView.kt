/*
 * Shows a promotional banner card built from a Promo: setBannerPromo shows the card only when the
 * promo is enabled and then fills in its image and text, sizes the image, applies colours or a
 * background image and opens the redirect URL in WebViewRenmefen on tap. Every step looks up views
 * in the inflated item_banner_promo_deprecated layout, so the layout must be inflated first, which
 * each constructor does.
 */
package com.renmefen.renmefen.promo.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.renmefen.renmefen.R
import com.renmefen.renmefen.WebViewRenmefen
import com.renmefen.shared.banners.Promo

class PromoView : ConstraintLayout {
    /**
     * Each constructor inflates the banner layout into this view, so the child views looked up
     * later exist whatever way the view is created.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_banner_promo_deprecated, this)
    }

    fun setBannerPromo(promo: Promo){
        // A disabled promo only hides the card; its image, text and click listener are left as
        // they were.
        val visibility = if (promo.isEnable) {
            setInfoBanner(promo)
            setStyleBanner(promo)
            val promoView = findViewById<CardView>(R.id.constraintLayout_promo)
            // Setting the listener on every call replaces the previous one, so a tap always opens
            // the URL of the latest promo.
            promoView?.setOnClickListener {
                openWebView(promo.urlRedirect)
            }
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<CardView>(R.id.constraintLayout_promo)?.visibility = visibility
    }

    private fun setInfoBanner(promo: Promo) {
        findViewById<ImageView>(R.id.img_promo)?.let {
            it.load(promo.image) {
                crossfade(true)
            }
        }
        findViewById<TextView>(R.id.txv_description_promo)?.let {
            it.text = promo.description
        }
        setSizeImage(promo)
    }

    // Image dimensions are given in dp and converted to pixels here.
    @SuppressLint("ResourceType")
    private fun setSizeImage(promo: Promo) {
        // The density is the pixels-per-dp factor, so 100 by 60 dp at density 2.0 gives a 200 by
        // 120 pixel image.
        val scale = context.resources.displayMetrics.density
        val heightDp = promo.imageHeight * scale
        val widthDp = promo.imageWidth * scale
        val imageCard = findViewById<ImageView>(R.id.img_promo)
        val lp = imageCard.layoutParams
        lp.height = heightDp.toInt()
        lp.width = widthDp.toInt()
        imageCard.layoutParams = lp
    }

    private fun setStyleBanner(promo: Promo) {
        findViewById<TextView>(R.id.txv_description_promo)?.let {
            // Color.parseColor throws IllegalArgumentException for a malformed or empty color
            // string, so an empty textColor leaves the current text color in place.
            if (promo.textColor.isNotEmpty()) it.setTextColor(Color.parseColor(promo.textColor))
        }

        // A non-empty background image takes priority and the background colour is ignored; with
        // no image, an empty backgroundColor leaves the card colour unchanged.
        if (promo.backgroundImage.isNullOrEmpty()) {
            if (promo.backgroundColor.isNotEmpty()) findViewById<CardView>(R.id.constraintLayout_promo).setCardBackgroundColor(
                Color.parseColor(promo.backgroundColor)
            )
        } else {
            findViewById<ImageView>(R.id.img_background_banner_promo)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.img_background_banner_promo)?.let {
                it.load(promo.backgroundImage) {
                    crossfade(true)
                }
            }
        }
    }

    private fun openWebView(url: String) {
        val intent = Intent(context, WebViewRenmefen::class.java)
        // WebViewRenmefen reads the URL from the "contentWebView" extra.
        intent.putExtra("contentWebView", url)
        context.startActivity(intent)
    }
}
