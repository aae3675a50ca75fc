/*
 * Fetches promo card data from a full URL that replaces the base URL through @Url.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.home.banner.PromoDetailsResponse
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface PromoApi {
    @GET
    suspend fun getDynamicCardData(@Url fullUrl: String): ApiResponse<PromoDetailsResponse>
}
