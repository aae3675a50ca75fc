/*
 * Signs users in through AuthenticationApi by email, social provider or captcha, and keeps the
 * session token in PersistenceManager. Each sign-in turns the HTTP response into a RenmefenResult,
 * then passes it to handleResultRetrofit with a block that stores the body's token and returns the
 * user, mapped to UserInformation, as a JSON string. The email and social paths build the result
 * inline, while the accountless path leaves that to executeTask. Sign-out and storeToken touch
 * only the stored token.
 */
package com.renmefen.data.remote.authenticate

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.request.authenticate.ApiEmailRequest
import com.renmefen.data.remote.model.request.authenticate.SignInSocialRequest
import com.renmefen.data.remote.retrofit.AuthenticationApi
import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.UserInformation
import com.renmefen.domain.repository.authentication.AuthenticationDataSource
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

class NetworkAuthenticationDataSource(
    private val authenticationApi: AuthenticationApi,
    val persistenceManager: PersistenceManager
) : AuthenticationDataSource {

    override suspend fun signInEmail(email: String, password: String): RenmefenResult<String> {
        // Only UnknownHostException is caught and turned into an Error holding its text; any other
        // exception thrown by the call propagates out of this suspend function.
        val result = try {
            val response = authenticationApi.signIn(ApiEmailRequest(email, password))
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error(exception = "Empty body found in this request")
            } else {
                // A non-successful response becomes an Error carrying the raw error body text, or
                // a fixed message when there is no error body.
                RenmefenResult.Error(exception = response.errorBody()?.string() ?: "Error body null")
            }
        } catch (exception: UnknownHostException) {
            RenmefenResult.Error(exception = exception.toString())
        }
        return handleResultRetrofit(result) {
            // The token is saved before the result string is built, so it is persisted whenever
            // this block runs.
            persistenceManager.storeToken(it.token)
            Json.encodeToString(serializer(UserInformation::class.java), it.emailAuthenticationMapper())
        }
    }

    override suspend fun signOut() {
        persistenceManager.deleteToken()
    }

    override suspend fun storeToken(token: String) {
        persistenceManager.storeToken(token)
    }

    override suspend fun signInSocial(social: String, token: String, secret: String?): RenmefenResult<String> {
        val request = SignInSocialRequest(social,token)
        // A null secret leaves accessTokenSecret as the request was built; otherwise the secret is
        // sent along with the social token.
        secret?.let {
            request.accessTokenSecret = it
        }
        val result = try {
            val response = authenticationApi.signInSocial(request)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(it)
                } ?: RenmefenResult.Error(exception = "Empty body found in this request")
            } else {
                RenmefenResult.Error(exception = response.errorBody()?.string() ?: "Error body null")
            }
        } catch (exception: UnknownHostException) {
            RenmefenResult.Error(exception = exception.toString())
        }
        return handleResultRetrofit(result) {
            persistenceManager.storeToken(it.token)
            Json.encodeToString(serializer(UserInformation::class.java), it.emailAuthenticationMapper())
        }
    }

    override suspend fun signInAccountless(tokenCaptcha: String): RenmefenResult<String> {
        val result = executeTask { authenticationApi.signInAccountless(tokenCaptcha) }
        return handleResultRetrofit(result) {
            persistenceManager.storeToken(it.token)
            Json.encodeToString(serializer(UserInformation::class.java), it.emailAuthenticationMapper())
        }
    }
}
