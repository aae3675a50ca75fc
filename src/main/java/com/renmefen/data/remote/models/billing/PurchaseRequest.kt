package com.renmefen.data.remote.models.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renmefen.domain.models.payments.Offers
import com.renmefen.domain.models.payments.Phases
import com.renmefen.domain.models.payments.ProductUI
import com.renmefen.domain.models.payments.TimePayment
import com.renmefen.domain.models.payments.getProduct

/**
 * Returns null only when productId maps to no known product; the returned value is that same
 * product object, mutated in place.
 */
fun ProductDetails.toDomain(): ProductUI? {
    // Encuentra el producto correspondiente al productId
    val product = this.productId.getProduct() ?: return null

    // Encuentra el plan base: la primera oferta sin offerId
    val phaseBasePlan = subscriptionOfferDetails?.first { it.offerId == null }

    // Obtiene la primera fase de precios dentro del plan base, si está disponible
    val phaseInBasePlan =
        phaseBasePlan?.pricingPhases?.pricingPhaseList?.firstOrNull()

    // Token de la oferta del plan base
    val subscriptionToken = phaseBasePlan?.offerToken

    // Precio recurrente en formato legible
    val recurringPrice = phaseInBasePlan?.formattedPrice

    // Monto en micros del plan de pago
    val amountMicros = phaseInBasePlan?.priceAmountMicros

    // Genera una lista de ofertas del producto en formato de dominio
    val listOffers = subscriptionOfferDetails?.filter { it.offerId != null }
        ?.mapNotNull { offer -> phaseBasePlan?.let { offer.toDomain(it) } }
        .orEmpty()

    // Código de moneda, usado para la imagen del país
    val countryCode = phaseInBasePlan?.priceCurrencyCode

    // Verifica si el código de moneda es nulo o vacío y registra un error si es necesario
    if (countryCode.isNullOrEmpty()) {
        // Missing currency is reported, not fatal: the product is still returned with an empty
        // countryImage.
        FirebaseCrashlytics.getInstance().apply {
            log("ProductDetails basePlanId: ${phaseBasePlan?.basePlanId}")
            recordException(Exception("ProductDetails.toDomain() phaseBasePlan.priceCurrencyCode isNullOrEmpty $countryCode"))
        }
    }

    // Asigna los valores al producto y lo retorna
    return product.apply {
        // Absent base-plan data falls back to empty strings and zero micros, so callers never see
        // nulls here.
        basePlanId = phaseBasePlan?.basePlanId.orEmpty()
        basePlanToken = subscriptionToken.orEmpty()
        price = recurringPrice.orEmpty()
        priceMicros = amountMicros ?: 0L
        productDetails = this@toDomain
        listOffers = listOffers
        countryImage = countryCode.orEmpty()
    }
}

// Extensión para transformar un SubscriptionOfferDetails a modelo de dominio
fun SubscriptionOfferDetails.toDomain(pricingBasePlan: SubscriptionOfferDetails): Offers {
    // Each offer carries the base plan's id, since offers themselves have no basePlanId here.
    return Offers(
        basePlanId = pricingBasePlan.basePlanId ?: "",
        offerId = this.offerId ?: "",
        offerToken = this.offerToken,
        pricingPhases = this.pricingPhases?.pricingPhaseList?.mapIndexed { index, pricingPhase ->
            pricingPhase.toDomain(index)
        }.orEmpty()
    )
}

// Extensión para transformar un PricingPhase a modelo de dominio
fun PricingPhase.toDomain(index: Int): Phases {
    // priceFree and price both hold the same formatted price.
    val priceFree = formattedPrice
    val periodData = billingPeriod
    // billingPeriod en formato ISO 8601, p. ej. "P1M": cantidad y unidad
    val period = periodData[1].digitToInt()
    // The unit is the character at index 2, e.g. "M" in "P1M".
    val mode = TimePayment.fromCode(periodData[2].toString())

    // cycleNumber is the phase's zero-based position in the offer's phase list.
    return Phases(
        cycleNumber = index,
        price = priceFree,
        priceMicros = priceAmountMicros,
        priceFree = priceFree,
        billingPeriod = period,
        paymentPlatformTimePeriod = mode,
        countryImage = priceCurrencyCode
    )
}
