/*
 * Gets the current user's subscription. Without a leading slash, the path resolves under the base
 * URL's path.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.user.SubscriptionDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface SubscriptionApi {
    @GET("api/v4/my-subscription")
    suspend fun getUserSubscription(): ApiResponse<SubscriptionDto>
}
