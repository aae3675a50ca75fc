/*
 * Declares the Retrofit endpoint that fetches subscription information, sending the given token in
 * the API-Authorization header, and a factory that builds the interface from a configured Retrofit
 * instance.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.subscription.SubscriptionResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

private const val MY_SUBSCRIPTION_API_URL = "v4/my-subscription"

interface SubscriptionApi {
    @GET(MY_SUBSCRIPTION_API_URL)
    suspend fun fetchMySubscriptionInfo(@Header("API-Authorization") token: String): Response<SubscriptionResponse>

    companion object {
        fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)
    }
}
