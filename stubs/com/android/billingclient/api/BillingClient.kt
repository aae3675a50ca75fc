// Stands in for Google Play Billing's BillingClient (com.android.billingclient:billing; its other classes, such as
// SkuDetails, Purchase and BillingResult, are the library's own). There is no Play Store here: this client connects
// at once, answers a product query with the subscriptions asked for at fixed prices, and answers every purchase as
// not paid (BillingResponseCode.ERROR), unless a test called PlayBillingStandIn.payNextPurchase first.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

abstract class BillingClient {

    object BillingResponseCode {
        const val SERVICE_TIMEOUT = -3
        const val FEATURE_NOT_SUPPORTED = -2
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases(): Builder = this

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        /**
         * This build() accepts any settings: enablePendingPurchases does nothing and a missing
         * listener is allowed. Play Billing's builder throws IllegalArgumentException when no
         * purchases listener was set or pending purchases were not enabled.
         */
        fun build(): BillingClient = PlayBillingStandIn.Client(context.packageName, listener)
    }

    abstract fun isReady(): Boolean
    abstract fun startConnection(listener: BillingClientStateListener)
    abstract fun endConnection()
    abstract fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener)
    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }
}

/** The Play Store side of the stand-in: its products, and the one switch a test may turn. */
object PlayBillingStandIn {

    /** Subscription products the stand-in store sells: id to (title, price, period). */
    private val products = mapOf(
        "renmefen_basic" to Triple("Renmefen Basic", 9_990_000L, "P1M"),
        "renmefen_expert_new" to Triple("Renmefen Expert", 179_990_000L, "P1Y"),
        "renmefen_expert" to Triple("Renmefen Expert Plus", 249_990_000L, "P1Y")
    )

    @Volatile
    private var payNext = false

    /** Test-only: the next purchase flow is paid (answers OK with a purchase) instead of not paid. */
    fun payNextPurchase() {
        payNext = true
    }

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private fun skuJson(id: String, p: Triple<String, Long, String>) =
        """{"productId":"$id","type":"subs","title":"${p.first}","description":"${p.first}","price":"US$ ${"%.2f".format(java.util.Locale.US, p.second / 1_000_000.0)}","price_amount_micros":${p.second},"price_currency_code":"USD","subscriptionPeriod":"${p.third}"}"""

    /** The product a purchase flow was built for (BillingFlowParams keeps its SkuDetails in an unnamed field). */
    private fun skuOf(params: BillingFlowParams): String? = params.javaClass.declaredFields.asSequence().mapNotNull { field ->
        field.isAccessible = true
        when (val value = field.get(params)) {
            is SkuDetails -> value.sku
            is Iterable<*> -> value.filterIsInstance<SkuDetails>().firstOrNull()?.sku
            else -> null
        }
    }.firstOrNull()

    internal class Client(private val packageName: String, private val listener: PurchasesUpdatedListener?) : BillingClient() {
        private val main = Handler(Looper.getMainLooper())
        private var connected = false
        private var lastProduct: String? = null

        override fun isReady() = connected

        override fun startConnection(listener: BillingClientStateListener) {
            connected = true
            main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
        }

        override fun endConnection() {
            connected = false
        }

        override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
            val found = params.skusList.orEmpty().mapNotNull { id -> products[id]?.let { SkuDetails(skuJson(id, it)) } }
            lastProduct = found.firstOrNull()?.sku
            main.post { listener.onSkuDetailsResponse(result(BillingResponseCode.OK), found.toMutableList()) }
        }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED)
            val product = skuOf(params) ?: lastProduct
            if (payNext && product != null) {
                payNext = false
                val now = System.currentTimeMillis()
                val purchase = Purchase(
                    """{"orderId":"GPA.STANDIN-$now","packageName":"$packageName","productId":"$product","purchaseTime":$now,"purchaseState":0,"purchaseToken":"standin-token-$now","autoRenewing":true,"acknowledged":false}""",
                    "standin-signature"
                )
                main.post { listener?.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase)) }
            } else {
                main.post { listener?.onPurchasesUpdated(result(BillingResponseCode.ERROR, "Pago no realizado."), null) }
            }
            return result(BillingResponseCode.OK)
        }
    }
}
