/*
 * Pairs non-null flag and price strings; the price stays text, not a number.
 */
package com.renmefen.domain.models.home.banner

data class Pricing(
    val flag: String,
    val price: String
)
