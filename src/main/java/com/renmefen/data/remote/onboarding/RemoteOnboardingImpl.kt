/*
 * Talks to the onboarding endpoints of the remote API for the domain repository contract. Each
 * method builds a request, calls OnboardingApiService and turns the Retrofit response into a
 * RenmefenResult, which handleResultRetrofit then maps to a domain value. Success holds a non-null
 * body. Error holds the server's error body text, a fixed message or the caught IOException text.
 * createAccount keeps the created account in a field so its private follow-up call can reuse the
 * returned token to fetch onboarding data. Both register methods store the returned token through
 * PersistenceManager and return the user as a JSON string.
 */
package com.renmefen.data.remote.onboarding

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.authenticate.emailAuthenticationMapper
import com.renmefen.data.remote.model.request.onboarding.CreateAccountRequest
import com.renmefen.data.remote.model.request.onboarding.RegisterEmailRequest
import com.renmefen.data.remote.model.request.onboarding.RegisterSocialRequest
import com.renmefen.data.remote.model.request.onboarding.SaveCommitmentRequest
import com.renmefen.data.remote.model.request.onboarding.SavePreferencesRequest
import com.renmefen.data.remote.model.response.onboarding.AccountCreatedApi
import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.data.remote.retrofit.OnboardingApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.UserInformation
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.PreferencesSaved
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.RegisterSocial
import com.renmefen.domain.repository.onboarding.RemoteOnboarding
import java.io.IOException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * An instance keeps the last created account between calls, so createAccount state stays on the
 * same instance for later calls.
 */
class RemoteOnboardingImpl(
    private val onboardingApi: OnboardingApiService,
    private val persistenceManager: PersistenceManager
) : RemoteOnboarding {

    /**
     * Set only through createAccount's result handling. getDataOnboarding reads it and returns a
     * generic error while it is still null. Nothing here clears it.
     */
    private var accountCreated: AccountCreatedApi? = null

    override suspend fun createAccount(account: CreateAccount): RenmefenResult<OnboardingData> {
        val result = try {
            val response = onboardingApi.createAccount(
                CreateAccountRequest(
                    account.email,
                    account.firstName,
                    account.lastName,
                    account.phoneCountry,
                    account.phoneNumber
                )
            )
            // Both a non-2xx response and a 2xx response with no body end as Error. The elvis
            // fallback only guards the second read of body().
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            // Only IOException is wrapped as an Error. Any other exception thrown inside the try
            // propagates to the caller.
            RenmefenResult.Error(e.toString())
        }
        // The lambda receives the created account body and keeps it so getDataOnboarding can use
        // its token.
        result.handleResultRetrofit {
            accountCreated = it
        }
        // A failed account creation is returned to the caller as is, with its own error message.
        if (result is RenmefenResult.Error) return result
        // This second request fetches onboarding data for the same email. Its failure replaces the
        // creation success as the returned result.
        return getDataOnboarding(account)
    }

    /**
     * Request and error wrapping are delegated to executeTask here. The caller's token is passed
     * on into the mapped OnboardingData.
     */
    override suspend fun getOnboardingData(email: String, token: String): RenmefenResult<OnboardingData> =
        executeTask { onboardingApi.getDataOnboarding(email, token) }.handleResultRetrofit { it.toOnboardingData(token) }

    /**
     * Needs createAccount to have stored accountCreated first. It returns the generic error when
     * that field is null or when the mapped result is null.
     */
    private suspend fun getDataOnboarding(account: CreateAccount): RenmefenResult<OnboardingData> {
        accountCreated?.let {
            val result = try {
                val response =
                    onboardingApi.getDataOnboarding(account.email, it.token.orEmpty())
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        RenmefenResult.Success(it)
                    } ?: RenmefenResult.Error("Empty body found in this request")
                } else {
                    RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
                }
            } catch (e: IOException) {
                RenmefenResult.Error(e.toString())
            }
            result.handleResultRetrofit { data ->
                data.toOnboardingData(it.token)
            }?.let {
                // This return leaves getDataOnboarding itself. Falling past the block yields the
                // generic error below.
                return it
            }
        }
        return RenmefenResult.Error("Error getting data onboarding")
    }

    override suspend fun savePreferences(
        email: String,
        token: String,
        categoriesIdSelected: List<Int>,
        schoolsIdSelected: List<Int>
    ): RenmefenResult<PreferencesSaved> {
        // Same response wrapping as createAccount. Both id lists are sent as given, empty lists
        // included.
        val result = try {
            val response = onboardingApi.savePreferences(
                SavePreferencesRequest(email, token, categoriesIdSelected, schoolsIdSelected)
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        return result.handleResultRetrofit {
            it.toPreferencesSaved()
        }
    }

    override suspend fun saveCommitment(
        email: String,
        token: String,
        commitmentHours: Int
    ): RenmefenResult<PreferencesSaved> {
        // commitmentHours is forwarded without checks, so zero or negative values reach the server
        // unchanged.
        val result = try {
            val response = onboardingApi.saveCommitment(
                SaveCommitmentRequest(email, token, commitmentHours)
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        // The response is mapped to the same PreferencesSaved type that savePreferences returns.
        return result.handleResultRetrofit {
            it.toPreferencesSaved()
        }
    }

    override suspend fun registerEmail(data: RegisterEmail): RenmefenResult<String> {
        val result = try {
            // acceptTerms is always sent as true, whatever the input holds.
            val response = onboardingApi.registerEmail(
                RegisterEmailRequest(
                    email = data.email,
                    token = data.token,
                    username = data.username,
                    fullname = data.fullname,
                    firstPassword = data.firstPassword,
                    secondPassword = data.secondPassword,
                    acceptTerms = true
                )
            )
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        // Inside the lambda, data is the response body and shadows the method parameter. Its token
        // is persisted first, then the user is mapped and encoded to JSON, which is the only thing
        // returned.
        return result.handleResultRetrofit { data ->
            persistenceManager.storeToken(data.token)
            Json.encodeToString(serializer<UserInformation>(), data.emailAuthenticationMapper())
        }
    }

    override suspend fun registerSocial(data: RegisterSocial): RenmefenResult<String> {
        val result = try {
            val request = RegisterSocialRequest(
                email = data.email,
                token = data.token,
                backend = data.backend,
                accessToken = data.accessToken
            )
            // accessTokenSecret is assigned only when present, so a null leaves the request's own
            // value untouched.
            data.accessTokenSecret?.let {
                request.accessTokenSecret = it
            }
            val response = onboardingApi.registerSocial(request)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        // Same token storing and JSON encoding as registerEmail, applied to the social
        // registration response.
        return result.handleResultRetrofit { data ->
            persistenceManager.storeToken(data.token)
            Json.encodeToString(serializer<UserInformation>(), data.emailAuthenticationMapper())
        }
    }
}
