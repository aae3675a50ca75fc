/*
 * Reports a completed Google Play purchase to ipn/google_play/ as a form-encoded POST with the
 * Authorization token.
 */
package com.renmefen.data.remote.retrofit

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface PricingApiService {

    @FormUrlEncoded
    @POST("ipn/google_play/")
    suspend fun sendSuccessfulPurchase(
        @Header("Authorization") token: String,
        @Field("orderId") orderId: String,
        @Field("packageName") packageName: String,
        @Field("productId") productId: String,
        @Field("purchaseTime") purchaseTime: String,
        @Field("purchaseToken") purchaseToken: String,
        @Field("autorenewing") autoRenewing: String,
        @Field("json") json: String
    ): Response<Unit>

    companion object {
        fun providePricingApiService(retrofit: Retrofit): PricingApiService =
            retrofit.create(PricingApiService::class.java)
    }
}
