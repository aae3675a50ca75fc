/*
 * Fetches live-session data from two remote APIs and turns the responses into domain Result
 * values. Each gossip history method returns a flow that calls one LiveApi endpoint and emits a
 * single Success with the payload or a Failure with the response message; a response that is
 * neither emits nothing. getLiveConfOverViewInformation first loads the home lives through
 * getLives. It then fetches the conference overview and gives each talk's live the socket url of
 * the home live whose slug matches the talk's stage slug.
 */
package com.renmefen.data.remote.models.learningpaths.datasource

import apihandler.handle
import apiresult.ApiError
import apiresult.ApiSuccess
import com.renmefen.data.remote.apis.LiveApi
import com.renmefen.data.remote.apis.LiveConfApi
import com.renmefen.data.remote.mappers.toLiveHome
import com.renmefen.data.remote.mappers.toLiveConfDetails
import com.renmefen.data.remote.models.response.toDomain
import com.renmefen.domain.models.home.live.LiveHome
import com.renmefen.domain.models.live.LiveConfOverview
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import domainresult.Failure
import domainresult.Result
import domainresult.Success
import kotlinx.coroutines.flow.flow

class RemoteLiveDataSource(
    private val liveApi: LiveApi,
    private val liveConfApi: LiveConfApi
) {

    /**
     * Passes the call through handle; on success every DTO is mapped to LiveHome, with a null list
     * treated as empty, and on error the API error is converted to its domain form.
     */
    private suspend fun getLives(): Result<List<LiveHome>> =
        handle(liveConfApi.getLivesData()).let { when(it) {
            is ApiSuccess -> {
                Success(data = it.data.data?.map { dto -> dto.toLiveHome() }.orEmpty())
            }

            is ApiError -> {
                Failure(error = it.error.toDomain())
            }
        } }

    /**
     * The request runs only when the returned flow is collected, and runs again on every new
     * collection.
     */
    suspend fun getLiveRankingBestStudentsHistory() = flow {
        val response = liveApi.getGossipLiveRankingBestStudents()
        if(response is ApiResponse.Success) {
            emit(Success(response.data))
        } else if (response is ApiResponse.Failure) {
            emit(Failure(response.message()))
        }
    }

    suspend fun getLiveResourceLinksHistory() = flow {
        val response = liveApi.getGossipLiveResourceLinks()
        if(response is ApiResponse.Success) {
            emit(Success(response.data.results))
        } else if (response is ApiResponse.Failure) {
            emit(Failure(response.message()))
        }
    }

    suspend fun getLiveResourceFilesHistory() = flow {
        val response = liveApi.getGossipLiveResourceFiles()
        if(response is ApiResponse.Success) {
            emit(Success(response.data.results))
        } else if (response is ApiResponse.Failure) {
            emit(Failure(response.message()))
        }
    }

    suspend fun getLivePollHistory() = flow {
        val response = liveApi.getGossipLivePoll()
        if(response is ApiResponse.Success) {
            emit(Success(response.data.results))
        } else if (response is ApiResponse.Failure) {
            emit(Failure(response.message()))
        }
    }

    suspend fun getLiveChatMessagesHistory() = flow {
        // Only the first page of chat messages is requested, so later messages are not part of
        // this history.
        val response = liveApi.getGossipLiveChatMessages(page = 1)
        if(response is ApiResponse.Success) {
            emit(Success(response.data.results))
        } else if (response is ApiResponse.Failure) {
            emit(Failure(response.message()))
        }
    }

    suspend fun getGossipLivePollResult() = flow {
        val response = liveApi.getGossipLivePollResult()
        if(response is ApiResponse.Success) {
            emit(Success(response.data.results))
        } else if (response is ApiResponse.Failure) {
            emit(Failure(response.message()))
        }
    }

    suspend fun getLiveConfOverViewInformation(): Result<LiveConfOverview?> {
        // Lives are fetched before the overview request, and a missing list becomes empty. With no
        // lives, each talk's socket url ends up as an empty string rather than the overview
        // failing.
        val lives = getLives().data.orEmpty()

        return handle(liveConfApi.getLiveConfOverViewInformation()).let { when (it) {
            is ApiSuccess -> {
                // A successful response with no body is reported as a Failure that carries no
                // error.
                if (it.data == null) {
                    Failure()
                } else {
                    val liveConfDetails = it.data?.toLiveConfDetails()
                    // Lives of every stage, each with the socket url of the home live sharing its stage slug
                    val confLives = liveConfDetails?.stages?.flatMap { stage ->
                        stage.talks.map {
                                // For example, a talk on a stage with slug "main" gets the socket
                                // url of the home live with slug "main", or "" if there is none.
                                // Talks without a live add null entries to the list.
                                t -> t.live?.copy(liveSocketUrl = lives.find {liveHome ->  liveHome.slug == stage.slug }?.liveSocketUrl.orEmpty())
                        }
                    }.orEmpty()

                    // Talks are matched back to the enriched lives by live slug, so two talks
                    // whose lives share a slug both receive the first match, including its stage's
                    // socket url.
                    val liveConfOverview = liveConfDetails
                        ?.copy(
                            stages = liveConfDetails.stages.map { stage ->
                                stage.copy(
                                    talks = stage.talks.map {talk ->
                                        talk.copy(
                                            live = confLives.find { l -> l?.slug == talk.live?.slug }
                                        )
                                    }
                                )
                            }
                        )

                    Success(liveConfOverview)
                }
            }

            is ApiError -> Failure(error = it.error.toDomain())
        } }
    }
}
