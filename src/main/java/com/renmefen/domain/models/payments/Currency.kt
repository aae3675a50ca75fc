/*
 * Describes a currency together with the country it belongs to.
 */
package com.renmefen.domain.models.payments

data class Currency(
    val code: String,
    val name: String,
    val country: String,
    val countryCode: String,
    val flag: String
)
