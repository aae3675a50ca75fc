/*
 * Wraps the Play Billing client for subscription purchases. setBillingClient builds the client
 * with this object as the purchase listener and connects; once setup reports OK it queries details
 * for the three subscription products. The listener callbacks then publish Result values into two
 * LiveData streams, one for the product list and one for the purchase outcome. setBillingClient
 * must run before any other call because the client is only created there.
 */
package com.renmefen.renmefen.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.billing.utils.SubscriptionsTypes

class Billing : PurchasesUpdatedListener, PurchaseHistoryResponseListener, SkuDetailsResponseListener {

    /**
     * Assigned only in setBillingClient; calling getSubscriptionsAvailable or purchaseSubscription
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Both streams are written with postValue, so callbacks can publish from any thread; LiveData
     * keeps only the latest value, and quick successive posts may reach observers as just the last
     * one.
     */
    private val _getPurchase = MutableLiveData<Result<Any>>()
    private val _getSubscriptions = MutableLiveData<Result<Any>>()
    fun observeSubscriptions(): LiveData<Result<Any>> = _getSubscriptions
    fun observePurchase(): LiveData<Result<Any>> = _getPurchase

    fun setBillingClient(context: Context) {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            // Only an OK setup triggers the product query; any other code leaves the subscriptions
            // stream without a value, so its observers never fire.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK)
                    getSubscriptionsAvailable()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Asks for the three subscription ids as SUBS products; the answer arrives in
     * onSkuDetailsResponse because this object is passed as the listener.
     */
    fun getSubscriptionsAvailable() {
        val listSubscriptions = ArrayList<String>()
        listSubscriptions.add(SubscriptionsTypes.RENMEFEN_BASIC.type)
        listSubscriptions.add(SubscriptionsTypes.RENMEFEN_EXPERT.type)
        listSubscriptions.add(SubscriptionsTypes.RENMEFEN_EXPERT_PLUS.type)
        val params = SkuDetailsParams.newBuilder()

        params.setSkusList(listSubscriptions)
            .setType(BillingClient.SkuType.SUBS)

        billingClient.querySkuDetailsAsync(params.build(), this)
    }

    fun purchaseSubscription(subscription: SkuDetails, currentActivity: Activity) {
        // Loading is posted before the flow opens; the final state comes later from
        // onPurchasesUpdated.
        _getPurchase.postValue(Result.Loading)
        val params = BillingFlowParams.newBuilder()
            .setSkuDetails(subscription)
            .build()

        billingClient.launchBillingFlow(currentActivity, params)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        try {
            // Maps the response code to a short error code that callers match by text, e.g.
            // USER_CANCELED becomes Error("user_canceled"). OK with purchases reports only the
            // first purchase; OK with a null or empty list becomes an error carrying the debug
            // message.
            val result = when (billingResult?.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    (if (purchases.isNullOrEmpty()) {
                        Result.Error(billingResult?.debugMessage)
                    } else {
                        Result.Success(purchases.first())
                    })
                }
                BillingClient.BillingResponseCode.ERROR -> Result.Error("fatal_error")
                BillingClient.BillingResponseCode.USER_CANCELED -> Result.Error("user_canceled")
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> Result.Error(
                    "feature_not_supported"
                )
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> Result.Error("item_unavailable")
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> Result.Error(
                    "service_disconnected"
                )
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> Result.Error("service_timeout")
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> Result.Error(
                    "service_unavailable"
                )
                else -> Result.Error(billingResult?.debugMessage)
            }

            _getPurchase.postValue(result)
        } catch (e: Exception) {
            // Any exception while mapping still ends in an Error with the exception text, so
            // observers get a final state.
            _getPurchase.postValue(Result.Error(e.toString()))
        }
    }

    override fun onSkuDetailsResponse(
        billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?
    ) {
        // The response code is not checked here: a null list gives Error("Error"), while any
        // non-null list, even an empty one, is copied and posted as Success.
        if (skuDetailsList != null) {
            val skus = ArrayList<SkuDetails>()
            for (sku in skuDetailsList) {
                skus.add(sku)
            }
            _getSubscriptions.postValue(Result.Success(skus))
        } else {
            _getSubscriptions.postValue(Result.Error("Error"))
        }
    }

    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchasesHistory: MutableList<PurchaseHistoryRecord>?
    ) {

    }


}
