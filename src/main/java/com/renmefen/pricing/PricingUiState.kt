/*
 * Defines, as one sealed class, the states of the pricing flow: loading, a SKU details list, a
 * country flag, a Play purchase and its sending, and errors.
 */
package com.renmefen.pricing

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

sealed class PricingUiState {
  object Loading : PricingUiState()

  data class SubscriptionsList(val data: List<SkuDetails>) : PricingUiState()
  data class ShowFlagCountry(val flag: String) : PricingUiState()
  data class SuccessPurchase(val purchase: Purchase) : PricingUiState()
  object SuccessSendPurchase : PricingUiState()
  /**
   * Both fields default to empty strings, so it can be built with no arguments; plan may also be
   * null.
   */
  data class ErrorPurchaseGooglePlay(val message: String = "", val plan: String? = "") : PricingUiState()
  object ErrorSendPurchase : PricingUiState()
  object Error : PricingUiState()

}
