/*
 * Retrofit contract that posts a teacher tracking event; the companion function builds its
 * implementation from a caller-configured Retrofit instance.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.events.TeacherEventRequest
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

const val EVENTS_URL = "sif/api/v1/tracking"

interface EventsApiService {

    /**
     * A Unit body means only the status in Response matters; a non-2xx reply is returned, not
     * thrown.
     */
    @POST("sif/api/v1/tracking")
    suspend fun trackTeacherEvent(
        @Header(HEADER_AUTHORIZATION) token: String,
        @Body body: TeacherEventRequest
    ): Response<Unit>

    companion object {
        fun provideEventsApiService(retrofit: Retrofit): EventsApiService {
            return retrofit.create(EventsApiService::class.java)
        }
    }

}
