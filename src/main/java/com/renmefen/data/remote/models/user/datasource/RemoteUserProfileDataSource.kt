/*
 * Fetches profile, onboarding and subscription data from three remote APIs and wraps each outcome
 * in the project's Result type as Success or Failure. The profile and subscription calls match the
 * sandwich ApiResponse directly and keep its failure message. The onboarding call converts its
 * response with toApiResponse and then tells ApiSuccess from ApiError. The methods share no state
 * beyond the injected APIs, so they can be called in any order.
 */
package com.renmefen.data.remote.models.user.datasource

import com.renmefen.data.remote.apis.OnboardingInfoApi
import com.renmefen.data.remote.apis.SubscriptionApi
import com.renmefen.data.remote.apis.UserApi
import com.renmefen.data.remote.mappers.toAdvancedUserProfile
import com.renmefen.data.remote.mappers.toDomain
import com.renmefen.data.remote.models.login.LoginInfoRequest
import com.renmefen.data.remote.models.subscription.SubscriptionResponseDto
import com.renmefen.domain.models.user.AdvancedUserProfile
import com.renmefen.domain.models.user.OnboardingInfo
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message

import result.Failure
import result.Result
import result.Success

import responses.toApiResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import apiresponse.ApiError
import apiresponse.ApiSuccess

class RemoteUserProfileDataSource(

      private val subscriptionApi: SubscriptionApi,
      private val userApi: UserApi,
      private val  onboardingInfoApi: OnboardingInfoApi,

) {



    /**
     * Success carries the domain profile mapped from the response data; a failure keeps only the
     * sandwich message text.
     */
    suspend fun getAdvancedUserProfile(): Result<AdvancedUserProfile> {
        return when (val response = userApi.getProfile()) {
            is ApiResponse.Success                      -> Success(
                response
                    .data
                    .toAdvancedUserProfile()
            )
            is ApiResponse.Failure                      -> Failure(
                response
                    .message()
            )
        }
    }

    suspend fun getOnboardingInfo(email: String?, token: String?): Result<OnboardingInfo> {
        return when (val apiResponse =
            onboardingInfoApi.getOnboardingInfo(token, LoginInfoRequest(email = email)).toApiResponse()) {
            is ApiSuccess -> {
                apiResponse.payload.value.data?.let {
                    return Success(it.toDomain())
                }
                // A successful response without data yields Success(null) rather than a failure,
                // so callers must handle a null value.
                Success(null)
            }

            is ApiError -> {
                // The error detail is dropped here, because Failure is built with no message.
                Failure()
            }
        }
    }

    /**
     * This is a cold flow: the API call runs on Dispatchers.IO only when the flow is collected,
     * and each collection emits exactly one Result.
     */
    suspend fun getSubscription():
            Flow<Result<SubscriptionResponseDto>> = flow {
        when (val response =subscriptionApi.getUserSubscription()) {
            is ApiResponse.Success                      -> Success(response.data).also { emit(it) }
            is ApiResponse.Failure                      -> Failure(
                response
                    .message()
            )
                .also { emit(it) }
        }
    }
        .flowOn(Dispatchers.IO)

}
