/*
 * Declares Retrofit calls under community/v2 that list an organization's agendas, load one agenda
 * by slug, and register through a call-to-action click. Each call sends the API-Authorization
 * token. registerEvent is the only POST and the only call that carries a body.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.request.events.EventRegisterRequest
import com.renmefen.data.remote.model.response.liveevent.LiveEventDetailResponse
import com.renmefen.data.remote.model.response.liveevent.LiveEventsApiResponse
import com.renmefen.data.remote.model.response.liveevent.RegisterEventResponse
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val COMMUNITY_URL = "community/v2"
private const val AGENDAS = "agendas"
private const val EVENT_SLUG = "slug"
private const val ORGANIZATION_ID = "organizationId"
/**
 * CTA and CLICK carry their own leading slash, so they are joined without a separator, unlike
 * AGENDAS.
 */
private const val CTA = "/cta"
private const val CTA_ID = "cta_id"
private const val CLICK = "/click"

interface LiveEventsApiService {

    /**
     * organizationId is sent as a query parameter, so 3 gives
     * community/v2/agendas/?organizationId=3.
     */
    @GET("$COMMUNITY_URL/$AGENDAS/")
    suspend fun getLiveEvents(
        @Header("API-Authorization") token: String,
        @Query(ORGANIZATION_ID) organizationId: Int
    ): Response<LiveEventsApiResponse>

    @GET("$COMMUNITY_URL/$AGENDAS/{$EVENT_SLUG}/")
    suspend fun getLiveEventDetail(
        @Header("API-Authorization") token: String,
        @Path(EVENT_SLUG) eventSlug: String
    ): Response<LiveEventDetailResponse>

    /**
     * Resolves to community/v2/cta/{cta_id}/click/, so ctaId 15 gives community/v2/cta/15/click/.
     * The EventRegisterRequest is serialized as the body.
     */
    @POST("$COMMUNITY_URL$CTA/{$CTA_ID}$CLICK/")
    suspend fun registerEvent(
        @Header("API-Authorization") token: String,
        @Path(CTA_ID) ctaId: Int,
        @Body eventRegisterRequest: EventRegisterRequest
    ): Response<RegisterEventResponse>

    companion object {
        fun provideLiveEventsApi(retrofit: Retrofit): LiveEventsApiService =
            retrofit.create(LiveEventsApiService::class.java)
    }
}
