/*
 * Fetches challenge lists, single challenge details and challenge subscriptions from the remote
 * API, and wraps each outcome as a RenmefenResult inside a Flow. Each public method builds a cold
 * flow, so no request runs until it is collected. On collection it either uses the cached token or
 * first reads tokens from the user preferences, then calls a private execute helper. Each helper
 * turns the Retrofit response or exception into Success or Error and hands that to
 * handleResultRetrofit with a mapping to the domain model. All methods share the one mutable token
 * field, so whichever flow first stores a token sets it for later calls.
 */
package com.renmefen.data.remote.challenges

import com.renmefen.data.remote.model.response.challenges.ChallengeApi
import com.renmefen.data.remote.retrofit.ChallengesApi
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.challenges.Challenge
import com.renmefen.domain.model.challenges.ChallengeDetail
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

internal class RemoteChallengesImpl(
    private val challengesApi: ChallengesApi,
    private val userPreferenceRepository: UserPreferenceRepository,
) : RemoteChallenges {

    // Cached token; while empty, requests wait for it from the user preferences.
    private var accessToken = ""

    /**
     * The first call with no cached token emits only for the first non-empty token from
     * preferences. Empty tokens, and any tokens that arrive after one is stored, produce no
     * request and no emission.
     */
    override suspend fun getChallengesList(): Flow<RenmefenResult<List<Challenge>>> = flow {
        val result = if (accessToken.isEmpty()) {
            userPreferenceRepository.getAccessToken().collect { token ->
                if (accessToken.isEmpty() && token.isNotEmpty()) {
                    accessToken = token
                    val challengesListState = executeGetChallengesList(token)
                    emit(challengesListState)
                }
            }
        } else {
            val challengesFlow = executeGetChallengesList(accessToken)
            emit(challengesFlow)
        }
        result
    }

    /**
     * The Success wraps the raw API body and the lambda converts it to the domain list. This keeps
     * the HTTP handling apart from the model mapping.
     */
    private suspend fun executeGetChallengesList(token: String): RenmefenResult<List<Challenge>> {
        val requestResult = try {
            val response = challengesApi.getChallengesList(token)
            // A successful status with a null body goes to the elvis fallback and yields an "Empty
            // body" Error, not a Success.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(data = it)
                } ?: RenmefenResult.Error(message = "Empty body found in this request")
            } else {
                // For a failed status, the error body text and the HTTP code become the Error. For
                // example, a 404 with body "not found" gives Error(message = "not found",
                // errorCode = 404).
                val errorBody = response.errorBody()?.string() ?: "Error body null"
                val errorCode = response.code()
                RenmefenResult.Error(message = errorBody, errorCode = errorCode)
            }
        } catch (ex: Exception) {
            // Any exception thrown inside the try, including one from reading the error body,
            // becomes an Error with no error code, and its message may be null.
            val message = ex.message
            RenmefenResult.Error(message = message)
        }
        val resultList =
            handleResultRetrofit(retrofitResult = requestResult) { challengesListApi ->
                challengesListApi.toChallengesList()
            }
        return resultList
    }

    /**
     * Unlike the list call, this branch stores and uses every token the preference flow emits,
     * empty ones included. It sends one request and one emission per token value.
     */
    override suspend fun getChallengeById(challengeId: Int): Flow<RenmefenResult<ChallengeDetail>> =
        flow {
            val result = if (accessToken.isEmpty()) {
                userPreferenceRepository.getAccessToken().collect { token ->
                    accessToken = token
                    val challengeDetailState = executeGetChallengeDetail {
                        challengesApi.getChallengeById(token, challengeId = challengeId)
                    }
                    emit(challengeDetailState)
                }
            } else {
                val challengeDetail = executeGetChallengeDetail {
                    challengesApi.getChallengeById(accessToken, challengeId)
                }
                emit(challengeDetail)
            }
            result
        }

    override suspend fun getChallengeBySlug(challengeSlug: String): Flow<RenmefenResult<ChallengeDetail>> =
        flow {
            val result = if (accessToken.isEmpty()) {
                userPreferenceRepository.getAccessToken().collect { token ->
                    accessToken = token
                    val challengeDetailState = executeGetChallengeDetail {
                        challengesApi.getChallengeBySlug(token, slug = challengeSlug)
                    }
                    emit(challengeDetailState)
                }
            } else {
                val challengeDetail = executeGetChallengeDetail {
                    challengesApi.getChallengeBySlug(accessToken, challengeSlug)
                }
                emit(challengeDetail)
            }
            result
        }

    /**
     * The request is passed in as a suspend lambda, so the id and slug lookups share one
     * response-to-result path. The lambda is called only inside the try, so its exceptions become
     * Errors.
     */
    private suspend fun executeGetChallengeDetail(
        onGetChallenge: suspend () -> Response<ChallengeApi>,
    ): RenmefenResult<ChallengeDetail> {
        val requestResult = try {
            val response = onGetChallenge()
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(data = it)
                } ?: RenmefenResult.Error(message = "Empty body found in this request")
            } else {
                val errorBody = response.errorBody()?.string() ?: "Error body null"
                val errorCode = response.code()
                RenmefenResult.Error(message = errorBody, errorCode = errorCode)
            }
        } catch (ex: Exception) {
            val message = ex.message
            RenmefenResult.Error(message = message)
        }
        // The lambda maps the ChallengeApi body to a ChallengeDetail for the result that
        // handleResultRetrofit returns.
        val resultList =
            handleResultRetrofit(retrofitResult = requestResult) { challengeApi ->
                challengeApi.toChallengeDetail()
            }
        return resultList
    }

    /**
     * As with the detail lookups, each token emitted while no token is cached is stored and
     * triggers its own subscribe request.
     */
    override suspend fun subscribeToChallenge(
        challengeId: Int,
    ): Flow<RenmefenResult<ChallengeDetail>> = flow {
        val result = if (accessToken.isEmpty()) {
            userPreferenceRepository.getAccessToken().collect { token ->
                accessToken = token
                val challengeDetailState = executeSubscribeToChallenge(challengeId, token)
                emit(challengeDetailState)
            }
        } else {
            val challengeDetailState = executeSubscribeToChallenge(challengeId, accessToken)
            emit(challengeDetailState)
        }
        result
    }

    private suspend fun executeSubscribeToChallenge(
        challengeId: Int,
        token: String,
    ): RenmefenResult<ChallengeDetail> {
        val requestResult = try {
            // The subscription result is read as a challenge detail body, and the same mapping as
            // the detail lookups is applied to it.
            val response = challengesApi.subscribeToChallenge(token, challengeId)
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let {
                    RenmefenResult.Success(data = it)
                } ?: RenmefenResult.Error(message = "Empty body found in this request")
            } else {
                val errorBody = response.errorBody()?.string() ?: "Error body null"
                val errorCode = response.code()
                RenmefenResult.Error(message = errorBody, errorCode = errorCode)
            }
        } catch (ex: Exception) {
            RenmefenResult.Error(message = ex.message)
        }
        val resultList =
            handleResultRetrofit(retrofitResult = requestResult) { challengeApi ->
                challengeApi.toChallengeDetail()
            }
        return resultList
    }

}
