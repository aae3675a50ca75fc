package com.renmefen.domain.models.payments

import com.android.billingclient.api.ProductDetails

/**
 * Represents the available product configurations in the payment system.
 *
 * This sealed class provides type-safe access to the different subscription products,
 * each containing essential information for payment processing and UI display.
 *
 * @property position The display order position of the product in listings
 * @property id The unique identifier for the product in the payment system
 * @property name The display name of the product (e.g., "Basic", "Expert")
 * @property type The billing cycle type (e.g., "Mensual", "Anual")
 * @property frequency The frequency unit for billing (e.g., "mes", "año")
 * @property savingsDescription Description of savings or benefits, if applicable
 * @property description The full product description
 * @property descriptionPromo Promotional description for marketing purposes
 * @property isExpert Flag indicating if this product has expert features
 * @property isBasic Flag indicating if this is the basic product variant
 * @property productDetails Google Play Billing product details
 * @property priceMicros Price in micro-units
 * @property basePlanId The Google Play billing base plan identifier
 * @property basePlanToken The Google Play billing base plan token
 * @property countryImage The country image
 * @property price The current price of the product
 * @property currency The currency code for the price
 * @property listOffers Available promotional offers for this product
 */
sealed class ProductUI(
    val position: Int,
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val frequency: String = "",
    var savingsDescription: String = "",
    var description: String = "",
    var descriptionPromo: String = "",
    val isExpert: Boolean = false,
    val isBasic: Boolean = false,
) {

    /**
     * These fields live in the class body, not the constructor, so data object equality and
     * toString ignore them. Because each product is a singleton object, a value assigned here is
     * shared by every caller that reaches the same product.
     */
    var productDetails: ProductDetails? = null
    /**
     * Micro-units are millionths of the currency unit, so 99990000 stands for 99.99.
     */
    var priceMicros: Long = 0L
    /**
     * Empty until filled from billing data; an empty value means no base plan has been set yet.
     */
    var basePlanId: String = ""
    var basePlanToken: String = ""
    var countryImage: String = ""
    /**
     * Formatted display text, kept apart from priceMicros; nothing here keeps the two in step.
     */
    var price: String = ""
    var currency: String = ""
    /**
     * Starts empty, so getPromoDetails returns null until offers are assigned.
     */
    var listOffers: List<Offers> = listOf()

    /**
     * Basic subscription plan for one student, billed monthly.
     */
    data object Basic : ProductUI(
        position = 1,
        id = "renmefen_basic",
        name = "Basic",
        type = "Mensual",
        frequency = "mes",
        description = "Cobro mensual recurrente para 1 estudiante",
        descriptionPromo = "para 1 estudiante",
        isBasic = true
    )

    /**
     * Expert subscription plan for one student, billed annually.
     */
    data object Expert : ProductUI(
        position = 2,
        id = "renmefen_expert_new",
        name = "Expert",
        type = "Anual",
        frequency = "a\u00f1o",
        description = "Cobro anual recurrente para 1 estudiante",
        descriptionPromo = "para 1 estudiante",
        isExpert = true
    )

    /**
     * Expert Duo subscription plan for two students, billed annually.
     */
    data object ExpertDuo : ProductUI(
        position = 3,
        id = "renmefen_duo",
        name = "Expert Duo",
        type = "Anual",
        frequency = "a\u00f1o",
        description = "Cobro anual recurrente de 2 estudiantes",
        descriptionPromo = "para 2 estudiantes",
    )

    /**
     * Retrieves promotional details for a specific promo code.
     *
     * @param promoCode The promotional code to search for.
     * @return The matching [Offers] object if found, null otherwise.
     */
    fun getPromoDetails(
        promoCode: String
    ): Offers? = listOffers.find { it.offerName == promoCode }
}
