/*
 * Retrofit endpoints for sign-in and account actions: email, social, JWT-link and accountless
 * onboarding, password reset and account deletion. Every onboarding call decodes into
 * LoginEmailDto. The email, social and reset requests carry an hCaptcha response token as a
 * header.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.login.AuthenticateSocialRequest
import com.renmefen.data.remote.models.login.LoginEmailDto
import com.renmefen.data.remote.models.login.LoginEmailRequest
import com.renmefen.data.remote.models.login.ResetPasswordRequest
import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface LoginApi {

    @POST("/api/v6/onboarding/email/")
    suspend fun loginEmail(
        @Header("h-captcha-response")
        token: String,
        @Body
        body: LoginEmailRequest
    ): Response<ResponseObjectDto<LoginEmailDto>>

    @POST("/api/v6/onboarding/social/")
    suspend fun authSocial(
        @Header("h-captcha-response")
        token: String,
        @Body
        body: AuthenticateSocialRequest
    ): Response<ResponseObjectDto<LoginEmailDto>>

    @GET
    @Headers("Accept: application/json")
    suspend fun loginJWT(@Url url: String): Response<ResponseObjectDto<LoginEmailDto>>

    /**
     * Sends no body and no captcha token.
     */
    @POST("/api/v6/onboarding/accountless/")
    suspend fun authAccountless() : Response<ResponseObjectDto<LoginEmailDto>>

    @DELETE("/api/v1/account/delete-account/")
    suspend fun deleteAccount(): ApiResponse<Any>

    @POST("/api/v6/onboarding/reset-password/")
    suspend fun resetPassword(
        @Body
        body: ResetPasswordRequest,
        @Header("h-captcha-response")
        token: String
    ): Response<ResponseObjectDto<Any>>

}
