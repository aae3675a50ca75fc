/*
 * Non-null banner model that PromoRemoteConfig.toPromo fills, using empty strings, zeros and false
 * for missing values.
 */
package com.renmefen.shared.banners

data class Promo(
    val backgroundColor: String,
    val backgroundImage: String,
    val description: String,
    val image: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val isEnable: Boolean,
    val textColor: String,
    val urlRedirect: String,
    val bannerType: String
)
