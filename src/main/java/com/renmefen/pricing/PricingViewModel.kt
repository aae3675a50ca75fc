/*
 * Runs a subscription pricing screen: it connects a Play Billing client, fetches four subscription
 * products, launches purchases and sends confirmed purchases to PricingUseCase. Every result is
 * written into one LiveData of PricingUiState, so the latest write from any path replaces the
 * previous state. The calls must run in order: setBillingClient first, then a successful setup
 * triggers the product query, and onSkuDetailsResponse fills the cache that purchaseSubscription
 * searches. Billing results come back through onPurchasesUpdated, and the UI is expected to pass a
 * SuccessPurchase on to sendSuccessfulPurchase. getCountryFlag and setBenefitsBySubscription are
 * separate from billing.
 */
package com.renmefen.pricing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.countries.CountriesUseCase
import com.renmefen.domain.usecases.pricing.PricingUseCase
import com.renmefen.pricing.PricingSubscriptionType.Basic
import com.renmefen.pricing.PricingSubscriptionType.Duo
import com.renmefen.pricing.PricingSubscriptionType.Family
import com.renmefen.pricing.PricingUiState.Error
import com.renmefen.pricing.PricingUiState.ErrorPurchaseGooglePlay
import com.renmefen.pricing.PricingUiState.ErrorSendPurchase
import com.renmefen.pricing.PricingUiState.Loading
import com.renmefen.pricing.PricingUiState.ShowFlagCountry
import com.renmefen.pricing.PricingUiState.SubscriptionsList
import com.renmefen.pricing.PricingUiState.SuccessPurchase
import com.renmefen.pricing.PricingUiState.SuccessSendPurchase
import com.renmefen.pricing.benefits.PricingSubscriptionBenefit
import kotlinx.coroutines.launch

class PricingViewModel(
    private val countriesUseCase: CountriesUseCase,
    private val pricingUseCase: PricingUseCase
) : ViewModel(), PurchasesUpdatedListener, SkuDetailsResponseListener {

    /**
     * Starts as Loading. The flag lookup, product list, purchase and upload results all write
     * here, so they overwrite one another.
     */
    private val _viewState = MutableLiveData<PricingUiState>(PricingUiState.Loading)
    val viewState: LiveData<PricingUiState>
        get() = _viewState

    /**
     * Holds the products in the order the query returned them. While it is empty,
     * purchaseSubscription finds nothing and launches no flow.
     */
    private var skuDetailsList = listOf<SkuDetails>()
    /**
     * Assigned only in setBillingClient. The cache above is filled only after a query on this
     * client, so a cached product implies the client is already set when purchaseSubscription uses
     * it.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Keeps the last key passed to purchaseSubscription, so a later call without a key retries the
     * same product.
     */
    private var subscriptionKey: String = ""

    /**
     * Registers this ViewModel as the purchase listener and connects at once. Calling it again
     * replaces the earlier client.
     */
    fun setBillingClient(context: Context) {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        startConnectionBillingClient(billingClient)
    }

    private fun startConnectionBillingClient(billingClient: BillingClient) {
        billingClient.startConnection(object : BillingClientStateListener {
            // Nothing reconnects after a disconnect, so later queries and flows depend on another
            // setBillingClient call.
            override fun onBillingServiceDisconnected() {}

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup starts the query. Any other result leaves the state unchanged,
                // initially Loading.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getSubscriptionsAvailable()
                }
            }
        })
    }

    override fun onSkuDetailsResponse(
        billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?
    ) {
        // A null list changes neither the cache nor the state. The response code is not checked,
        // so any non-null list is accepted.
        skuDetailsList?.let { list ->
            this.skuDetailsList = list
            // postValue can be called from any thread. The posted copy is sorted by price
            // ascending, so 4990000 micros comes before 9990000, while the cache keeps the query
            // order.
            _viewState.postValue(SubscriptionsList(
                list.sortedBy { skuDetails -> skuDetails.priceAmountMicros }
            ))
        }
    }

    private fun getSubscriptionsAvailable() {
        // Without a client this returns quietly, and the state stays unchanged.
        if (::billingClient.isInitialized) {
            billingClient.run {
                val skusList =
                    listOf("renmefen_basic", "renmefen_expert_new", "renmefen_expert", "renmefen_family")
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(skusList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                // The results arrive in onSkuDetailsResponse.
                querySkuDetailsAsync(params, this@PricingViewModel)
            }
        }
    }

    /**
     * Builds the list purely from the type, eight entries in a fixed order. For Basic the middle
     * four and the last are false. For Duo those are all true and the last uses the student label.
     * Family also gets true but uses the students_android label.
     */
    fun setBenefitsBySubscription(
        subscriptionType: PricingSubscriptionType
    ): List<PricingSubscriptionBenefit> {
        subscriptionType.run {
            return listOf(
                PricingSubscriptionBenefit(R.string.pricing_label_benefit_access),
                PricingSubscriptionBenefit(R.string.pricing_label_benefit_certificate),
                PricingSubscriptionBenefit(R.string.pricing_label_benefit_audio),
                PricingSubscriptionBenefit(
                    R.string.pricing_label_benefit_schools, this !is Basic
                ),
                PricingSubscriptionBenefit(
                    R.string.pricing_label_benefit_certificate_paper, this !is Basic
                ),
                PricingSubscriptionBenefit(
                    R.string.pricing_label_benefit_events, this !is Basic
                ),
                PricingSubscriptionBenefit(
                    R.string.pricing_label_benefit_downloads, this !is Basic
                ),
                PricingSubscriptionBenefit(
                    if (this is Family) {
                        R.string.pricing_label_benefit_students_android
                    } else {
                        R.string.pricing_label_benefit_student
                    },
                    this is Duo || this is Family
                )
            )
        }
    }

    /**
     * A null code sets the state to null, not a flag. On success with no matching country, orEmpty
     * gives ShowFlagCountry with an empty flag. Any other result becomes Error.
     */
    fun getCountryFlag(currentCountryCode: String?) {
        viewModelScope.launch {

            when (val response = countriesUseCase.getCountries()) {

                is RenmefenResult.Success -> {
                    if (currentCountryCode != null) {
                        val country =
                            countriesUseCase.findCurrentCountryCode(response.data, currentCountryCode)
                        _viewState.value = ShowFlagCountry(country?.flag.orEmpty())
                    } else {
                        _viewState.value = null
                    }
                }

                else -> {
                    _viewState.value = Error
                }
            }
        }
    }

    fun purchaseSubscription(activity: Activity, valueSubscriptionKey: String? = null) {
        // A null argument reuses the previous key. A key with no matching cached product does
        // nothing, with no state change.
        subscriptionKey = valueSubscriptionKey ?: subscriptionKey
        skuDetailsList.find { it.sku == subscriptionKey }?.let { skuDetails ->
            val flowParams =
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * Maps each billing callback to exactly one state. If the list is empty, first() throws, and
     * the catch turns that into ErrorPurchaseGooglePlay with its defaults.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult, purchases: MutableList<Purchase>?
    ) {
        _viewState.value = try {
            val purchaseFailedSku = purchases?.first()
            when (billingResult.responseCode) {

                // The plan is the first SKU of the first purchase, or null when no list came back.
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
                BillingClient.BillingResponseCode.ERROR ->
                    ErrorPurchaseGooglePlay(
                        plan = purchaseFailedSku?.skus?.first(),
                    )

                BillingClient.BillingResponseCode.OK -> {
                    // Even with OK, a null or empty list counts as an error. Only the first
                    // purchase is reported.
                    if (!purchases.isNullOrEmpty()) {
                        SuccessPurchase(purchase = purchases.first())
                    } else {
                        ErrorPurchaseGooglePlay(
                            plan = purchaseFailedSku?.skus?.first(),
                        )
                    }
                }

                // A cancellation carries a message and no plan.
                BillingClient.BillingResponseCode.USER_CANCELED ->
                    ErrorPurchaseGooglePlay(
                        message = "1"
                    )

                else ->
                    ErrorPurchaseGooglePlay(
                        plan = purchaseFailedSku?.skus?.first(),
                    )
            }
        } catch (exception: Exception) {
            ErrorPurchaseGooglePlay()
        }
    }

    /**
     * Copies the Billing purchase into the domain model. A null orderId becomes empty, time and
     * auto-renew are sent as strings, and only the first SKU is kept.
     */
    fun sendSuccessfulPurchase(purchase: Purchase) {
        viewModelScope.launch {
            val response = pricingUseCase.sendSuccessfulPurchase(
                com.renmefen.domain.model.pricing.Purchase(
                    orderId = purchase.orderId.orEmpty(),
                    packageName = purchase.packageName,
                    productId = purchase.skus.first(),
                    purchaseTime = purchase.purchaseTime.toString(),
                    purchaseToken = purchase.purchaseToken,
                    autoRenewing = purchase.isAutoRenewing.toString(),
                    json = purchase.originalJson
                )
            )

            _viewState.value = when (response) {
                // Each domain result maps to exactly one UI state, so a new RenmefenResult type has
                // to be added here.
                RenmefenResult.Loading -> Loading
                is RenmefenResult.Success -> SuccessSendPurchase
                is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> ErrorSendPurchase
            }
        }
    }
}
