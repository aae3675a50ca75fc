/*
 * Retrofit reads for the live session chat: message history by page, the best-students ranking,
 * shared files and links, polls and poll results, each wrapped in a sandwich ApiResponse.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.live.WebSocketAuthorDto
import com.renmefen.data.remote.models.live.WebSocketHistoryDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface LiveApi {

    /**
     * The query key is sent exactly as written, with a capital P; for example page 2 gives
     * ?Page=2.
     */
    @GET("/gossip/api/v1/messages/")
    suspend fun getGossipLiveChatMessages(
        @Query("Page")
        page: Int
    ): ApiResponse<WebSocketHistoryDto>

    @GET("/gossip/api/v1/reactions/best-students/")
    suspend fun getGossipLiveRankingBestStudents(): ApiResponse<List<WebSocketAuthorDto>>

    /**
     * Files, links, polls and poll results all decode into WebSocketHistoryDto.
     */
    @GET("/gossip/api/v1/files/")
    suspend fun getGossipLiveResourceFiles(): ApiResponse<WebSocketHistoryDto>

    @GET("/gossip/api/v1/links/")
    suspend fun getGossipLiveResourceLinks(): ApiResponse<WebSocketHistoryDto>

    @GET("/gossip/api/v1/polls/")
    suspend fun getGossipLivePoll(): ApiResponse<WebSocketHistoryDto>

    @GET("/gossip/api/v1/polls-results/")
    suspend fun getGossipLivePollResult(): ApiResponse<WebSocketHistoryDto>


}
