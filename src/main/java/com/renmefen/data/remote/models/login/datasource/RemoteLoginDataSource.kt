package com.renmefen.data.remote.models.login.datasource

import apiresponse.toApiResponse
import apiresult.ApiError
import apiresult.ApiSuccess
import com.renmefen.data.remote.apis.LoginApi
import com.renmefen.data.remote.mappers.mapToUser
import com.renmefen.data.remote.models.login.AuthenticateSocialRequest
import com.renmefen.data.remote.models.login.LoginEmailRequest
import com.renmefen.data.remote.models.login.ResetPasswordRequest
import com.renmefen.data.remote.models.response.toDomain
import com.renmefen.domain.models.user.User
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.Failure
import result.Result
import result.Success

class RemoteLoginDataSource(private val loginApi: LoginApi) {

    fun deleteAccount(): Flow<Result<Any>> = flow {
        // Sandwich's two ApiResponse cases are covered, so each collection emits exactly one
        // value, and a failure keeps only its message() text.
        when (val apiResponse = loginApi.deleteAccount()){
            is ApiResponse.Success -> emit(Success(data = apiResponse.data))
            is ApiResponse.Failure -> emit(Failure(apiResponse.message()))
        }
    }
        .flowOn(Dispatchers.Default)

    suspend fun loginEmail(captcha: String, email: String, password: String): Result<User?> {
        // The captcha travels as a separate argument to loginApi.loginEmail, so the request body
        // carries just the email and password.
        val authenticateEmailRequest = LoginEmailRequest(
            email = email,
            password = password
        )
        return when (val apiResponse = toApiResponse(loginApi.loginEmail(captcha, authenticateEmailRequest))) {
            is ApiSuccess -> {
                // A null data field still gives Success, holding a null User, so callers must
                // handle null even on success.
                Success(data = apiResponse.data.value.data?.mapToUser())
            }
            is ApiError -> Failure(error = apiResponse.error.toDomain())
        }
    }

    suspend fun loginJWT(url: String): Result<User?> {
        return when (val apiResponse = toApiResponse(loginApi.loginJWT(url))) {
            is ApiSuccess -> {
                Success(data = apiResponse.data.value.data?.mapToUser())
            }
            is ApiError -> Failure(error = apiResponse.error.toDomain())
        }
    }

    suspend fun loginAccountless(): Result<User?> {
        return when (val apiResponse = toApiResponse(loginApi.authAccountless())) {
            is ApiSuccess -> {
                Success(data = apiResponse.data.value.data?.mapToUser())
            }
            is ApiError -> Failure(error = apiResponse.error.toDomain())
        }
    }

    suspend fun loginSocial(
        captcha: String,
        provider: String,
        accessToken: String,
        accessTokenSecret: String? = null
    ): Result<User?> {
        // accessTokenSecret defaults to null and is passed unchanged into the request.
        val authenticateSocialRequest = AuthenticateSocialRequest(
            provider = provider,
            accessToken = accessToken,
            accessTokenSecret = accessTokenSecret
        )
        return when (val apiResponse = toApiResponse(loginApi.authSocial(captcha, authenticateSocialRequest))) {
            is ApiSuccess -> {
                Success(data = apiResponse.data.value.data?.mapToUser())
            }
            is ApiError -> Failure(error = apiResponse.error.toDomain())
        }
    }

    suspend fun resetPassword(email: String, captcha: String): Result<Any?> {
        val response = loginApi.resetPassword(ResetPasswordRequest(email = email), captcha)
        // Only the converted response's type is checked here. Success data is the raw body() of
        // the original response, and an error yields Failure() with no mapped error, unlike the
        // login methods.
        return when (toApiResponse(response)) {
            is ApiSuccess -> {
                Success(data = response.body())
            }
            is ApiError -> Failure()
        }
    }

}
