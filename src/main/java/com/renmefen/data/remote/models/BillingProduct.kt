/*
 * Lists the fixed set of purchasable products as sealed singletons, each pairing a store product
 * id with a display name, and resolves a display name from an id.
 */
package com.renmefen.data.remote.models

/**
 * products available to purchase in the store
 */
sealed class BillingProduct(val id: String, val name: String) {
    object RenmefenBasic : BillingProduct(id = "renmefen_basic", name = "Basic")
    object RenmefenExpert : BillingProduct(id = "renmefen_expert_new", name = "Expert")
    object RenmefenExpertDuo : BillingProduct(id = "renmefen_duo", name = "Expert Duo")

    companion object {
        /**
         * Values of all the billing products.
         */
        val values = listOf(RenmefenBasic, RenmefenExpert, RenmefenExpertDuo)

        /**
         * Matches on the store id, not the name; an unknown id returns an empty string instead of
         * null.
         */
        fun getProductName(id: String): String {
            val product = values.firstOrNull { it.id == id }
            return product?.name.orEmpty()
        }
    }
}
