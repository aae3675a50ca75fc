/*
 * Links an offer name and token to its pricing phases; every field defaults to empty.
 */
package com.renmefen.domain.models.payments

data class Offers(
    val relatedOfferId: String = "",
    val offerName: String = "",
    val offerToken: String = "",
    val phases: List<Phases> = listOf()
)
