/*
 * Reports purchase outcomes to the backend through the billing API, with each call wrapped in a
 * cold flow that runs on the IO dispatcher. Each method builds its request, awaits the API call
 * and then emits an ApiResponse: success once the call returns, or a generic exception failure if
 * anything throws. The API's return value is never read, so success only means the call did not
 * throw.
 */
package com.renmefen.data.remote.models

import com.android.billingclient.api.Purchase
import com.renmefen.data.remote.apis.BillingApi
import com.renmefen.data.remote.models.payments.PaymentErrorRequest
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

class BillingRemoteDataSource(private val billingApi: BillingApi) {

    /**
     * Nothing is sent until the returned flow is collected, and the success it emits carries only
     * an empty placeholder body.
     */
    suspend fun sendErrorPurchase(
        description: String,
        errorCode: String,
        amount: String,
        currency: String,
        productId: String,
        orderId: String
    ): Flow<ApiResponse<*>> =
        flow {
            try {
                val request = PaymentErrorRequest(
                    amount = amount,
                    currency = currency,
                    productId = productId,
                    errorCode = errorCode,
                    orderId = orderId,
                    description = description
                )
                billingApi.sendErrorPurchase(request)
                emit(ApiResponse.Success(retrofit2.Response.success(Any())))
            } catch (ex: Exception) {
                // The caught exception is replaced by a fixed message, so its original cause never
                // reaches collectors.
                emit(ApiResponse.Failure.Exception(Exception("Something happen sendErrorPurchase")))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Sends the purchase fields as multipart form data and, on success, emits the order id, or an
     * empty string if the purchase has none.
     */
    suspend fun sendSuccessPurchase(purchase: Purchase): Flow<ApiResponse<*>> =
        flow {
            try {
                // Only the first product id is sent, so a purchase of several products reports
                // just one. first() throws on an empty product list, and the catch below turns
                // that into a failure. The original purchase JSON goes in the json part next to
                // the parsed fields.
                val request =
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            name = "orderId",
                            purchase.orderId.orEmpty()
                        )
                        .addFormDataPart(
                            "packageName",
                            purchase.packageName
                        )
                        .addFormDataPart(
                            "productId",
                            purchase.products.first()
                        )
                        .addFormDataPart(
                            "purchaseTime",
                            purchase.purchaseTime.toString()
                        )
                        .addFormDataPart(
                            "purchaseToken",
                            purchase.purchaseToken
                        )
                        .addFormDataPart(
                            "autorenewing",
                            purchase.isAutoRenewing.toString()
                        )
                        .addFormDataPart("json", purchase.originalJson)
                        .build()
                billingApi.sendSuccessPurchase(request)
                emit(ApiResponse.Success(retrofit2.Response.success(purchase.orderId.orEmpty())))
            } catch (ex: Exception) {
                emit(ApiResponse.Failure.Exception(Exception("Something happen sendSuccessPurchase")))
            }
        }.flowOn(Dispatchers.IO)
}
