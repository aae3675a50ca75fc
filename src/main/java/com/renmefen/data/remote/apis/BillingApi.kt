/*
 * Retrofit endpoints that report Google Play purchases to the server: successes as a caller-built
 * raw body, failures as a typed PaymentErrorRequest, each reply read as a String.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.payments.PaymentErrorRequest
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BillingApi {
    @POST("/ipn/v2/google_play/")
    suspend fun sendSuccessPurchase(@Body purchaseRequest: RequestBody): String

    @POST("/ipn/v2/error_google_play/")
    suspend fun sendErrorPurchase(@Body purchaseRequest: PaymentErrorRequest): String
}
