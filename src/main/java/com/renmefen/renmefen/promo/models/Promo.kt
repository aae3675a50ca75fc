/*
 * Holds display data for one promo: colors, optional background image, text, sized image, enabled
 * flag and redirect URL.
 */
package com.renmefen.renmefen.promo.models

data class Promo(
    val backgroundColor: String,
    val backgroundImage: String?,
    val description: String,
    val image: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val isEnable: Boolean = false,
    val textColor: String,
    val urlRedirect: String
)
