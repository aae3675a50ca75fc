package com.renmefen.data.remote.models.signup.datasource

import apicall.toApiResult
import apiresponse.ApiError
import apiresponse.ApiSuccess
import com.renmefen.data.remote.apis.SignUpApi
import com.renmefen.data.remote.mappers.toDomain as toUserRegistered
import com.renmefen.data.remote.models.response.toDomain as toErrorDomain
import com.renmefen.data.remote.models.signup.RegisterEmailRequest
import com.renmefen.domain.models.signup.UserRegistered
import result.Failure
import result.Result
import result.Success

class RemoteSignUpDataSource(
    private val signUpApi: SignUpApi,
) {
    /**
     * Email, password and token are required, the other fields nullable; all are forwarded as is,
     * and the token goes beside the request body, not inside it.
     */
    suspend fun registerUser(
        email: String,
        password: String,
        name: String?,
        token: String,
        accountLessId: Int?
    ): Result<UserRegistered?> {
        val response = signUpApi.registerEmail(
            token = token,
            body = RegisterEmailRequest(
                email = email,
                password = password,
                name = name,
                accountLessId = accountLessId
            )
        )
        // A success whose body carries no data still becomes Success(null), not Failure, so
        // callers must handle a null user; error bodies are mapped to the domain error instead.
        return when (val apiResult = response.toApiResult()) {
            is ApiSuccess -> Success(apiResult.body.data?.toUserRegistered())
            is ApiError -> Failure(error = apiResult.error.toErrorDomain())
        }
    }
}
