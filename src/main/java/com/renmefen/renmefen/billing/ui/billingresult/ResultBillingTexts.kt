/*
 * Pairs string resource ids for a result screen's title and description.
 */
package com.renmefen.renmefen.billing.ui.billingresult

data class ResultBillingTexts(
    val title : Int,
    val description : Int
)
