/*
 * Fetches streaks for the current moment and turns the HTTP response into a Result:
 * ResponseHandler sorts it, a success body's data is mapped to a streak item, and an API error is
 * mapped to a domain error.
 */
package com.renmefen.data.remote.models.streaks.datasource

import apiresponse.ApiError
import apiresponse.ApiSuccess
import com.renmefen.data.remote.apis.StreaksApi
import com.renmefen.data.remote.mappers.toStreakItem
import com.renmefen.data.remote.models.response.toDomain
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import network.ResponseHandler
import outcome.Failure
import outcome.Result
import outcome.Success

class RemoteStreaksDataSource(private val streaksApi: StreaksApi) {

    suspend fun getStreaks(): Result {
        // The timestamp is in the device's default time zone with no offset suffix, and Locale.US
        // keeps its digits ASCII whatever the device locale.
        val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        val response = streaksApi.getStreaks(currentDate)

        // A success whose body has null data still yields Success, carrying null.
        return when (val apiResponse = ResponseHandler.handleResponse(response)) {
            is ApiSuccess -> Success(
                data = apiResponse.body.value.data?.toStreakItem()
            )
            is ApiError -> Failure(error = apiResponse.error.toDomain())
        }

    }
}
