/*
 * Runs sign-in, sign-up, social login, session storage and logout for the auth screens, and hands
 * results to the UI through LiveData. Each request launches a coroutine in viewModelScope, calls
 * AuthRepository and posts the Result to a LiveData the UI observes. On success, saveToken reads
 * the token back from the repository and passes it to StoreTokenUseCase. Email, Facebook and
 * Twitter flows all post to authResponse, so one observer sees Loading and then the outcome
 * whichever method was used. authFacebook only registers a callback, so its result arrives when
 * the supplied CallbackManager receives the Facebook login outcome.
 */
package com.renmefen.renmefen.auth

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renmefen.domain.model.UserInformation
import com.renmefen.domain.usecases.authentication.DeleteTokenUseCase
import com.renmefen.domain.usecases.authentication.StoreTokenUseCase
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.auth.models.AuthEntity
import com.renmefen.renmefen.auth.models.FavoriteCategory
import com.renmefen.renmefen.auth.source.AuthRepository
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import com.twitter.sdk.android.core.Result as TwitterResult

class AuthViewModel(private val authRepository: AuthRepository,
                    private val storeTokenUseCase: StoreTokenUseCase,
                    private val deleteTokenUseCase: DeleteTokenUseCase
) : ViewModel() {

    /**
     * Shared by getUserType, the email flows and both social flows, so each new post replaces the
     * previous value. The LiveData fields are declared nullable but are created at construction,
     * so the safe calls always reach them.
     */
    private var authResponse: MutableLiveData<Result<Any>>? = MutableLiveData()
    private var resultLogout: MutableLiveData<Result<Any>>? = MutableLiveData()
    private var _getUserData: MutableLiveData<Result<AuthEntity>>? = MutableLiveData()
    private var userToken: MutableLiveData<String?>? = MutableLiveData()
    /**
     * Makes getUserCredentials query the repository at most once per ViewModel instance; later
     * calls just return userToken with whatever it last held.
     */
    private var credentialsAreAlreadyCalled = false

    //Set status case response, exist when auth screen
    fun observeAuthResponse(): LiveData<Result<Any>>? {
        return authResponse
    }

    fun observeUserData(): LiveData<Result<AuthEntity>>? {
        return _getUserData
    }

    fun getUserType() {
        viewModelScope.launch {
            // Unlike the sign-in flows, no Loading state is posted before this result.
            authResponse?.postValue(authRepository.getUserType())
        }
    }

    fun getUserData() {
        viewModelScope.launch {
            val response = authRepository.getUserData()
            // The response is wrapped in Success unconditionally, so saveToken always proceeds,
            // and the token is stored before observers get the data.
            saveToken(Result.Success(response))
            _getUserData?.postValue(Result.Success(response))
        }
    }

    fun setUserToCrashlytics(userData: UserData) {
        try {
            // For id 42 and type "premium user" this builds "user_42_premium user", and the
            // replace turns it into "user_42_premium_user"; with null data it becomes
            // "user_null_".
            val user = "user_${userData.data?.id}_${userData.data?.type ?: ""}"
            FirebaseCrashlytics.getInstance().setUserId(user.replace(" ", "_"))
        }
        catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
        }
    }

    fun signInUser(email: String, password: String) {
        // Loading is posted before the coroutine starts, so observers see it before any network
        // result.
        authResponse?.postValue(Result.Loading)
        viewModelScope.launch {
            val response = authRepository.signInUser(email = email, password = password)
            // Here the result is posted before the token is stored, whereas the social flows store
            // first.
            authResponse?.postValue(response)
            saveToken(response)
        }
        // Runs right after the coroutine is launched, before the response arrives, so the event is
        // recorded whether or not sign-in succeeds.
        EventManager.trackEventSingIn(
            userId = "",
            email = email,
            fullName = "",
            userName = "",
            loginType = "email"
        )

    }

    fun signUpUser(fullName: String, email: String, password: String, username: String) {
        authResponse?.postValue(Result.Loading)
        viewModelScope.launch {
            val response = authRepository.signUpUser(fullName = fullName, email = email,
                password = password, username = username)
            authResponse?.postValue(response)
            saveToken(response)
        }
        EventManager.trackEventSingUp(
            email = email,
            fullName = fullName,
            userName = username,
            typeMethod = "email"
        )
    }

    fun authFacebook(fbLoginManager: LoginManager, callbackManager: CallbackManager) {
        fbLoginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                EventManager.trackEventSingIn(
                    userId = result?.accessToken?.userId,
                    email = "",
                    fullName = "",
                    userName = "",
                    loginType = "facebook"
                )
                authResponse?.postValue(Result.Loading)
                val token = result?.accessToken?.token.toString()
                viewModelScope.launch {
                    val response = authRepository.authSocialUser(tokenType = "facebook",
                        token = token)
                    saveToken(response)
                    authResponse?.postValue(response)
                }
            }

            // Cancel and error post nothing, so authResponse keeps whatever value it had.
            override fun onCancel() {
                return
            }

            override fun onError(exception: FacebookException) {
                return
            }
        })
    }

    fun authTwitter(activity: Activity) {
        val twitterAuthClient = TwitterAuthClient()
        twitterAuthClient.authorize(activity, object : Callback<TwitterSession>() {
            override fun success(result: TwitterResult<TwitterSession>?) {
                // Loading is posted before the token check. If the token or secret is null or
                // empty, no request is launched and Loading stays the last posted value.
                authResponse?.postValue(Result.Loading)
                val session = result?.data
                session?.let {
                    EventManager.trackEventSingIn(
                        userId = it.userId.toString(),
                        email = "",
                        fullName = "",
                        userName = it.userName,
                        loginType = "twitter"
                    )
                }

                val token = result?.data?.authToken?.token
                val userSecret = result?.data?.authToken?.secret

                if (!token.isNullOrEmpty() && !userSecret.isNullOrEmpty()) {
                    viewModelScope.launch {
                        val response = authRepository.authSocialUser(tokenType = "twitter",
                            token = token, userSecret = userSecret)
                        saveToken(response)
                        authResponse?.postValue(response)
                    }
                }
            }

            override fun failure(twitterException: TwitterException?) {
                return
            }
        })
    }

    fun insertDataUser(data: AuthEntity) {
        viewModelScope.launch {
            authRepository.storeAuth(authEntity = data)
        }
    }

    fun saveAuthEntity(data: String?) {
        viewModelScope.launch {
            // A null argument becomes the string "null" via toString(), which is not valid JSON,
            // so decoding fails; the error is logged and nothing is stored.
            val myData = try {
                // The default Json settings also reject keys that UserInformation does not
                // declare, which ends up in the same catch.
                Json.decodeFromString<UserInformation>(data.toString())
            } catch (e: Exception) {
                MainApplication.firebaseCrashlytics?.log(e.toString())
                return@launch
            }
            // Maps the decoded camelCase fields onto AuthEntity's field names and rebuilds the
            // nested favorite category.
            val authEntity = AuthEntity(
                id = myData.id,
                token = myData.token,
                username = myData.username,
                favorite_category = FavoriteCategory(
                    myData.favoriteCategory.favoriteIdCategory,
                    myData.favoriteCategory.favoriteCategoryName
                ),
                type = myData.type,
                avatar = myData.avatar,
                has_bundle = myData.hasBundle,
                is_promo = myData.isPromo,
                subtype = myData.subtype
            )
            authRepository.storeAuth(authEntity)
        }
    }
    /**
     * The local token is deleted before the repository logout runs. Every call returns the same
     * resultLogout instance, and its value arrives asynchronously.
     */
    fun logout(): LiveData<Result<Any>>? {
        viewModelScope.launch {
            deleteTokenUseCase.invoke()
            resultLogout?.postValue(authRepository.logout())
        }
        return resultLogout
    }

    fun clearCache() {
        viewModelScope.launch {
            authRepository.clearCache()
        }
    }

    fun getUserCredentials(): MutableLiveData<String?>? {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, and the flag is set before the suspending
            // call, so repeat calls made while the first query is pending do not query again.
            if (credentialsAreAlreadyCalled.not()) {
                credentialsAreAlreadyCalled = true
                userToken?.postValue(authRepository.getUserCredentials())
            }
        }
        return userToken
    }

    private suspend fun saveToken(result: Result<Any>) {
        // Only a Success result stores anything. The token comes from the repository, not from the
        // result, and a null token is stored as an empty string.
        if (result !is Result.Success) return
        val token = authRepository.getTokenUser()
        storeTokenUseCase.invoke(token ?: "")
    }
}
