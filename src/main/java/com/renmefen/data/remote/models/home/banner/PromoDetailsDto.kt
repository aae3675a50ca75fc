/*
 * Holds the promo banner payload that Moshi decodes from JSON. Each property maps to the
 * snake_case key in its @Json annotation. The current, previous and saved prices reuse one
 * PricingDto shape, and nested texts arrive as MessagesDto. Every property is nullable, so callers
 * must handle missing values.
 */
package com.renmefen.data.remote.models.home.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses each constructor default only when a key is absent. Missing
 * strings become empty, except registerType, which stays null. Missing flags also stay null. An
 * explicit JSON null is kept as null. useWhitePaymentMethods arrives as a string, not a Boolean.
 */
@JsonClass(generateAdapter = true)
data class PromoDetailsDto(

    @Json(name = "status")
    val status: String? = "",

    @Json(name = "primary_logo")
    val primaryLogo: String? = "",

    @Json(name = "end_date")
    val endDate: String? = "",

    @Json(name = "pricing")
    val pricing: PricingDto? = null,

    @Json(name = "previous_price")
    val previousPrice: PricingDto? = null,

    @Json(name = "saving")
    val saving: PricingDto? = null,

    @Json(name = "url")
    val url: String? = "",

    @Json(name = "secondary_logo")
    val secondaryLogo: String? = "",

    @Json(name = "primary_color")
    val primaryColor: String? = "",

    @Json(name = "secondary_color")
    val secondaryColor: String? = "",

    @Json(name = "tertiary_color")
    val tertiaryColor: String? = "",

    @Json(name = "font_color")
    val fontColor: String? = "",

    @Json(name = "lang")
    val lang: String? = "",

    @Json(name = "pre_banner_text")
    val preBannerText: String? = "",

    @Json(name = "banner_text")
    val bannerText: String? = "",

    @Json(name = "promo")
    val promo: String? = "",

    @Json(name = "useWhitePaymentMethods")
    val useWhitePaymentMethods: String? = "",

    @Json(name = "show_counter")
    val showCounter: Boolean? = null,

    @Json(name = "has_pricing")
    val hasPricing: Boolean? = null,

    @Json(name = "is_renmefen_day_registered")
    val isRenmefenDayRegistered: Boolean? = null,

    @Json(name = "register_type")
    val registerType: String? = null,

    @Json(name = "messages")
    val messages: MessagesDto? = null,

    @Json(name = "active")
    val active: Boolean? = null
)
