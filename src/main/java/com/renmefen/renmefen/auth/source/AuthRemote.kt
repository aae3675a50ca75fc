/*
 * Sends the legacy account requests to the API as JSON bodies built with Gson and turns each
 * OkHttp response into a Result. Sign-in, sign-up, social sign-in and password reset all post
 * their body and share handleResponse. The credentials call instead reads a successful body as a
 * Credentials object.
 */
package com.renmefen.renmefen.auth.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Remote.Network
import com.renmefen.renmefen.Utils.ApiURL
import com.renmefen.renmefen.Utils.CodeResponses
import com.renmefen.renmefen.auth.models.Credentials

/**
 * Account requests of the legacy screens. Each call answers with the raw response body: Success on
 * 200/201, Error with the body otherwise.
 */
class AuthRemote(private val network: Network) {

    suspend fun signInUser(email: String, password: String): Result<String?> {
        val requestUrl = ApiURL.BASE_API_URL + "/v3/authenticate/social/email/"
        // A fresh Gson per call; the map's keys become the JSON field names.
        val body = Gson().toJson(mapOf("email" to email, "password" to password))
        return handleResponse(network.post(requestUrl, body, false))
    }

    suspend fun signUpUser(fullName: String, email: String, password: String, username: String): Result<String?> {
        val requestUrl = ApiURL.BASE_API_URL + "/v4/onboarding/register-email/"
        // Both password fields get the same value, and the terms are always sent as accepted.
        val body = Gson().toJson(
            mapOf(
                "email" to email,
                "username" to username,
                "fullname" to fullName,
                "password1" to password,
                "password2" to password,
                "tos" to true
            )
        )
        return handleResponse(network.post(requestUrl, body, false))
    }

    suspend fun authSocialUser(tokenType: String, token: String, userSecret: String?): Result<String?> {
        val requestUrl = ApiURL.BASE_API_URL + "/v3/authenticate/social/"
        val body: MutableMap<String, String> = HashMap()
        body["backend"] = tokenType
        body["access_token"] = token
        // The secret field is sent only when a secret is given.
        userSecret?.let { body["access_token_secret"] = it }
        return handleResponse(network.post(requestUrl, Gson().toJson(body), false))
    }

    suspend fun restorePassword(email: String): Result<String?> {
        val requestUrl = ApiURL.BASE_API_URL + "/v3/users/reset_password/"
        val body = Gson().toJson(mapOf("email" to email))
        return handleResponse(network.post(requestUrl, body, false))
    }

    /**
     * The token the tracking service accepts for this user.
     */
    suspend fun getUserCredentials(): String? {
        val requestUrl = ApiURL.BASE_API_URL + "/v3/credentials/"
        // Any non-success, or a body without token.access, gives null.
        val response = handleResponse(network.get(requestUrl, true))
        return if (response is Result.Success) {
            Gson().fromJson(response.data, Credentials::class.java)?.token?.access
        } else {
            null
        }
    }

    /**
     * Only 200 and 201 count as success, so a 204 or any 3xx becomes Error, and a null response
     * gives Error(null). An OkHttp body can be read only once, so it is read here as a string.
     */
    private fun handleResponse(response: okhttp3.Response?): Result<String?> =
        if (response?.code == CodeResponses.OK.code || response?.code == CodeResponses.CREATED.code) {
            Result.Success(response.body?.string())
        } else {
            Result.Error(response?.body?.string())
        }
}
