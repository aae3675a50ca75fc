/*
 * Loads streak items from the given start date string. This route is separate from ProfileApi's
 * usermaterial-data call, although both take start_date.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.response.ResponseObjectDto
import com.renmefen.data.remote.models.streaks.StreakItemDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StreaksApi {
    @GET("/profile/v2/streaks/")
    suspend fun getStreaks(
        @Query("start_date") startDate: String
    ): Response<ResponseObjectDto<StreakItemDto>>
}
