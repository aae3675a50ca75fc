/*
 * Forwards a completed purchase to the backend on the IO dispatcher and reduces the outcome to a
 * Result. Non-success results and thrown exceptions are both logged to Crashlytics when it is
 * available, then returned as Result.Error holding their string form.
 */
package com.renmefen.renmefen.billing.source

import com.android.billingclient.api.Purchase
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val USER_CANCELED = "user_canceled"
const val SERVICE_TIMEOUT = "service_timeout"
const val FEATURE_NOT_SUPPORTED = "feature_not_supported"
const val FATAL_ERROR = "fatal_error"
const val SERVICE_DISCONNECTED = "service_disconnected"
const val SERVICES_UNAVAILABLE = "service_unavailable"
const val ITEM_UNAVAILABLE = "item_unavailable"

class BillingRepository(
    private val remotePurchase: RemoteBilling
) {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The catch also covers exceptions raised inside the remote call, such as a purchase with an
     * empty product list, so callers receive an Error instead.
     */
    suspend fun sendSuccessPurchase(purchase: Purchase) = try {
        withContext(ioDispatcher) {
            return@withContext when (val result = remotePurchase.sendSuccessPurchase(purchase)) {
                is Result.Success -> Result.Success(result.data)
                else -> {
                    MainApplication.firebaseCrashlytics?.log(result.toString())
                    Result.Error(result.toString())
                }

            }
        }

    } catch (ex: Exception) {
        MainApplication.firebaseCrashlytics?.log(ex.toString())
        Result.Error(ex.toString())
    }
}
