@file:JvmName("ProductUIKt")

package com.renmefen.domain.models.payments

/**
 * All available product configurations.
 */
private val values: List<ProductUI> = listOf(
    ProductUI.Basic,
    ProductUI.Expert,
    ProductUI.ExpertDuo
)

/**
 * Retrieves a specific product configuration by its unique identifier.
 *
 * @param productId The unique identifier of the product to retrieve.
 * @return The matching [ProductUI] configuration if found, null otherwise.
 */
fun getProduct(productId: String): ProductUI? {
    // Matching is exact and case-sensitive. An unknown or empty id gives null. If two products
    // ever shared an id, the first in list order would win.
    return values.find { it.id == productId }
}
