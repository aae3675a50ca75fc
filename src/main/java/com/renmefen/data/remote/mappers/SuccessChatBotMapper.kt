/*
 * Converts a successful chatbot response body into the domain model; any exception raised while
 * mapping is logged and turned into a null result rather than thrown to the caller.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.chatbot.ChatBotDto
import com.renmefen.domain.models.chatbot.ChatBot
import com.skydoves.sandwich.ApiResponse

object SuccessChatBotMapper : (ApiResponse.Success<ChatBotDto>) -> ChatBot? {
    override fun invoke(apiSuccessResponse: ApiResponse.Success<ChatBotDto>): ChatBot? {
        return try {
            apiSuccessResponse.data.mapToChatBot()
        } catch (e: Exception) {
            Log.e("MyApp", "An exception occurred while mapping SuccessCertificateMapper", e)
            null
        }
    }

}
