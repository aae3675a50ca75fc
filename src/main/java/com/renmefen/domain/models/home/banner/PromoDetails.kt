/*
 * Bundles one promotion's banner data into an immutable record: colours, logos, texts and the end
 * date are all plain strings, alongside optional Pricing and Messages values.
 */
package com.renmefen.domain.models.home.banner

/**
 * Three fields reuse Pricing and may be null, as may messages; every other field is non-null.
 */
data class PromoDetails(
    val status: String,
    val endDate: String,
    val primaryLogo: String,
    val secondaryLogo: String,
    val pricing: Pricing?,
    val previousPrice: Pricing?,
    val saving: Pricing?,
    val url: String,
    val primaryColor: String,
    val secondaryColor: String,
    val tertiaryColor: String,
    val fontColor: String,
    val lang: String,
    val preBannerText: String,
    val bannerText: String,
    val promo: String,
    val useWhitePaymentMethods: String,
    val showCounter: Boolean,
    val hasPricing: Boolean,
    val registerType: String,
    val isRenmefenDayRegistered: Boolean,
    val messages: Messages?,
    val active: Boolean
)
