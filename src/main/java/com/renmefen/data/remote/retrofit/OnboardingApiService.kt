/*
 * Retrofit contract for the onboarding flow: fetching onboarding data, creating an account,
 * registering by social login or by email, and saving preferences and commitment. None of these
 * calls sends an authorization header; the only credential passed is the token query parameter of
 * getDataOnboarding. Every method suspends and returns the raw Response, so a failed status
 * arrives as a value rather than an exception, while network failures still throw.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.onboarding.CreateAccountRequest
import com.renmefen.data.remote.model.request.onboarding.RegisterEmailRequest
import com.renmefen.data.remote.model.request.onboarding.RegisterSocialRequest
import com.renmefen.data.remote.model.request.onboarding.SaveCommitmentRequest
import com.renmefen.data.remote.model.request.onboarding.SavePreferencesRequest
import com.renmefen.data.remote.model.response.authenticate.AuthenticateEmailApi
import com.renmefen.data.remote.model.response.onboarding.AccountCreatedApi
import com.renmefen.data.remote.model.response.onboarding.OnboardingDataApi
import com.renmefen.data.remote.model.response.onboarding.PreferencesSavedApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

private const val ONBOARDING_API_URL = "v4/onboarding"
private const val REGISTER_EMAIL = "register-email"
private const val REGISTER_SOCIAL = "register-social"
private const val PREFERENCES = "preferences"
private const val COMMITMENT = "commitment"
private const val TOKEN = "token"
private const val EMAIL = "email"

interface OnboardingApiService {

    /**
     * Email and token travel in the query string, which Retrofit percent-encodes.
     */
    @GET("$ONBOARDING_API_URL/")
    suspend fun getDataOnboarding(
        @Query(EMAIL) email: String,
        @Query(TOKEN) token: String,
    ): Response<OnboardingDataApi>

    /**
     * Account creation posts to the base onboarding path itself, with no sub-path.
     */
    @POST("$ONBOARDING_API_URL/")
    suspend fun createAccount(
        @Body body: CreateAccountRequest
    ): Response<AccountCreatedApi>

    /**
     * Social and email registration both return AuthenticateEmailApi.
     */
    @POST("$ONBOARDING_API_URL/$REGISTER_SOCIAL/")
    suspend fun registerSocial(
        @Body body: RegisterSocialRequest
    ): Response<AuthenticateEmailApi>

    @POST("$ONBOARDING_API_URL/$REGISTER_EMAIL/")
    suspend fun registerEmail(
        @Body body: RegisterEmailRequest
    ): Response<AuthenticateEmailApi>

    @POST("$ONBOARDING_API_URL/$PREFERENCES/")
    suspend fun savePreferences(
        @Body body: SavePreferencesRequest
    ): Response<PreferencesSavedApi>

    /**
     * Commitment reuses the PreferencesSavedApi response type of savePreferences.
     */
    @POST("$ONBOARDING_API_URL/$COMMITMENT/")
    suspend fun saveCommitment(
        @Body body: SaveCommitmentRequest
    ): Response<PreferencesSavedApi>

    companion object {

        fun provideOnboardingApi(retrofit: Retrofit): OnboardingApiService {
            return retrofit.create(OnboardingApiService::class.java)
        }
    }

}
