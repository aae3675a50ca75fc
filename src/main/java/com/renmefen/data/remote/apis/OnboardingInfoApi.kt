/*
 * Posts login details to the onboarding info endpoint with the captcha token in the
 * h-captcha-response header. The parsed result comes back in a Retrofit Response for the caller to
 * check.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.login.LoginInfoRequest
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.data.remote.models.user.OnboardingInfoDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OnboardingInfoApi {
    @POST("/api/v6/onboarding/info/")
    suspend fun getOnboardingInfo(
        @Header("h-captcha-response") token: String,
        @Body body: LoginInfoRequest,
    ): Response<ResponseObjectDto<OnboardingInfoDto>>
}
