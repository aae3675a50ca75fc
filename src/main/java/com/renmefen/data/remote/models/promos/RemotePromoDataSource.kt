/*
 * Wraps one PromoApi call in a cold Flow of Result: ChatMessageIdle first, then Success with the
 * response data or Failure with a message from the error.
 */
package com.renmefen.data.remote.models.promos

import com.renmefen.data.remote.apis.PromoApi
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.ResponseTransformer
import e7.ChatMessageIdle
import e7.Failure
import e7.Result
import e7.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemotePromoDataSource(private val dynamicApi: PromoApi) {


    suspend fun getPromoDetails(url: String): Flow<Result> {
        // The request runs on each collection of the flow, not when this method is called.
        return flow {
            emit(ChatMessageIdle())
            val response = dynamicApi.getDynamicCardData(url)
            when (response) {
                is ApiResponse.Success -> emit(Success(response.data))
                is ApiResponse.Failure -> emit(Failure(ResponseTransformer.message(response)))
            }
        }
    }
}
