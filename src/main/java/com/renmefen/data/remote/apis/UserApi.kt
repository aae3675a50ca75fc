/*
 * Fetches the user profile relative to the base URL, wrapped in Sandwich's ApiResponse.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.user.UserProfileDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface UserApi {
    @GET("api/v5/profile/")
    suspend fun getProfile(): ApiResponse<UserProfileDto>
}
