/*
 * Retrofit endpoint that posts a ChatBotRequest to the AI chat messages route and returns the
 * reply as a ChatBotDto inside an ApiResponse.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.chatbot.ChatBotDto
import com.renmefen.data.remote.models.chatbot.ChatBotRequest
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatBotApi {
    @POST("/ai-chat/chats/messages/")
    suspend fun getChatBot(
        @Body
        body: ChatBotRequest
    ): ApiResponse<ChatBotDto>

}
