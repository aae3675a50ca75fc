/*
 * Registers an email through the onboarding endpoint, sending the captcha token in the
 * h-captcha-response header. The registered user data is returned inside a Retrofit Response for
 * status checks.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.data.remote.models.signup.RegisterEmailRequest
import com.renmefen.data.remote.models.signup.UserRegisteredDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SignUpApi {
    @POST("/api/v6/onboarding/email/")
    suspend fun registerEmail(
        @Header("h-captcha-response") token: String,
        @Body body: RegisterEmailRequest,
    ): Response<ResponseObjectDto<UserRegisteredDto>>
}
