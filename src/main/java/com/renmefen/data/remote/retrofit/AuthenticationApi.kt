/*
 * Declares the Retrofit endpoints for signing in through a social provider, by email, or without
 * an account. Each one posts to a path built from the constants at the bottom and returns a
 * Response whose AuthenticateEmailApi body may be null. provideAuthenticationApi creates the
 * implementation from a supplied Retrofit instance.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.authenticate.ApiEmailRequest
import com.renmefen.data.remote.model.request.authenticate.SignInSocialRequest
import com.renmefen.data.remote.model.response.authenticate.AuthenticateEmailApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthenticationApi {

    /**
     * The path joins AUTHENTICATE and AUTHENTICATE_SOCIAL, giving v3/authenticate/social/.
     */
    @POST("$AUTHENTICATE/$AUTHENTICATE_SOCIAL")
    suspend fun signInSocial(
        @Body signInSocial: SignInSocialRequest
    ): Response<AuthenticateEmailApi?>

    /**
     * Unlike the social endpoint, this path is a single constant, v3/authenticate/social/email/.
     */
    @POST(AUTHENTICATE_EMAIL)
    suspend fun signIn(
        @Body emailRequest: ApiEmailRequest
    ): Response<AuthenticateEmailApi?>

    /**
     * An account without email or password for this device; the captcha token goes in a header.
     */
    @POST(AUTHENTICATE_ACCOUNTLESS)
    suspend fun signInAccountless(
        @Header("h-captcha-response") tokenCaptcha: String
    ): Response<AuthenticateEmailApi?>

    companion object {
        fun provideAuthenticationApi(
            retrofit: Retrofit
        ): AuthenticationApi = retrofit.create(AuthenticationApi::class.java)
    }
}
const val AUTHENTICATE = "v3/authenticate"
const val AUTHENTICATE_EMAIL = "v3/authenticate/social/email/"
const val AUTHENTICATE_SOCIAL = "social/"
/**
 * The accountless path sits under v6 rather than the v3 base that the other two share.
 */
const val AUTHENTICATE_ACCOUNTLESS = "v6/onboarding/accountless/"
