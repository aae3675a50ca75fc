/*
 * Fetches the live event list, one event's detail and event registration from the remote API, and
 * delivers each outcome as a RenmefenResult through a Flow. Every public method follows the same
 * path. It gets an access token, calls the API service and turns the HTTP response or any
 * exception into a success or error result. It then hands that result to handleResultRetrofit with
 * a lambda that maps the body through the mapper functions. The token is cached in a field shared
 * by all three operations, so whichever runs first fills it for the others.
 */
package com.renmefen.data.remote.liveevents

import com.renmefen.data.remote.model.request.events.EventRegisterRequest
import com.renmefen.data.remote.retrofit.LiveEventsApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.RegisterEvent
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.domain.model.liveevents.LiveEventDetail
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.repository.liveevents.RemoteLiveEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private const val DEFAULT_ENROLL_TYPE = "automatic_mobile"

class RemoteLiveEventsImpl(
    private val liveEventsApiService: LiveEventsApiService,
    private val userPreferenceRepository: UserPreferenceRepository
) : RemoteLiveEvents {

    /**
     * An empty value means the preference store must be read; a null token from the store is saved
     * as empty, so the next call reads the store again.
     */
    private var accessToken = ""

    /**
     * With no cached token, one result is emitted for each token value the preference flow
     * delivers, for as long as that flow stays active; with a cached token, exactly one result is
     * emitted.
     */
    override suspend fun getLiveEvents(organizationId: Int): Flow<RenmefenResult<List<LiveEvent>>> = flow {
        if (accessToken.isEmpty()) {
            userPreferenceRepository.getAccessToken().collect { token ->
                accessToken = token.orEmpty()
                emit(
                    getLiveEventsDetailHandleResultRetrofit(
                        token = accessToken,
                        organizationId = organizationId
                    )
                )
            }
        } else {
            emit(
                getLiveEventsDetailHandleResultRetrofit(
                    token = accessToken,
                    organizationId = organizationId
                )
            )
        }
    }

    /**
     * A result counts as success only with a 2xx status and a non-null body. A non-2xx response
     * becomes an Error holding the server's error text and HTTP code. A thrown exception becomes
     * an Error with only its message and no code.
     */
    private suspend fun getLiveEventsDetailHandleResultRetrofit(
        token: String,
        organizationId: Int
    ): RenmefenResult<List<LiveEvent>> {
        // The trailing lambda turns the body's eventsList into domain LiveEvent objects through
        // toListEvents.
        return handleResultRetrofit(
            try {
                val response = liveEventsApiService.getLiveEvents(token, organizationId)
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        RenmefenResult.Success(it)
                    } ?: RenmefenResult.Error("Empty body found in this request")
                } else {
                    // Reading errorBody().string() consumes the body stream, so the error text can
                    // be taken only once per response.
                    RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null", response.code())
                }
            } catch (e: Exception) {
                RenmefenResult.Error(e.message)
            }
        ) { listEvents ->
            listEvents.eventsList.toListEvents()
        }
    }

    /**
     * Uses the same token handling as getLiveEvents, with the slug passed unchanged to the API
     * call.
     */
    override suspend fun getLiveEventDetail(eventSlug: String): Flow<RenmefenResult<LiveEventDetail>> = flow {
        if (accessToken.isEmpty()) {
            userPreferenceRepository.getAccessToken().collect { token ->
                accessToken = token.orEmpty()
                emit(
                    getLiveEventDetailHandleResultRetrofit(
                        token = accessToken,
                        eventSlug = eventSlug
                    )
                )
            }
        } else {
            emit(
                getLiveEventDetailHandleResultRetrofit(
                    token = accessToken,
                    eventSlug = eventSlug
                )
            )
        }
    }

    /**
     * The trailing lambda maps liveEventDetail through toLiveEventDetail, which still returns a
     * default-filled detail when that field is null.
     */
    private suspend fun getLiveEventDetailHandleResultRetrofit(
        token: String,
        eventSlug: String
    ): RenmefenResult<LiveEventDetail> {
        return handleResultRetrofit(
            try {
                val response = liveEventsApiService.getLiveEventDetail(token, eventSlug)
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        RenmefenResult.Success(it)
                    } ?: RenmefenResult.Error("Empty body found in this request")
                } else {
                    RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null", response.code())
                }
            } catch (e: Exception) {
                RenmefenResult.Error(e.message)
            }
        ) { response ->
            response.liveEventDetail.toLiveEventDetail()
        }
    }

    /**
     * Uses the same token handling as the other two operations; ctaId is passed unchanged to the
     * API.
     */
    override suspend fun registerEvent(ctaId: Int): Flow<RenmefenResult<RegisterEvent>> = flow {
        if (accessToken.isEmpty()) {
            userPreferenceRepository.getAccessToken().collect { token ->
                accessToken = token.orEmpty()
                emit(
                    registerEventHandleResultRetrofit(
                        token = accessToken,
                        ctaId = ctaId
                    )
                )
            }
        } else {
            emit(
                registerEventHandleResultRetrofit(
                    token = accessToken,
                    ctaId = ctaId
                )
            )
        }
    }

    private suspend fun registerEventHandleResultRetrofit(
        token: String,
        ctaId: Int
    ): RenmefenResult<RegisterEvent> {
        // The trailing lambda maps registerEventDataResponse to a RegisterEvent, defaulting the id
        // to 0 and both timestamps to empty strings when they are absent.
        return handleResultRetrofit(
            try {
                // Every registration sends the same fixed enroll type, so only the token and ctaId
                // differ between calls.
                val eventRegisterRequestBody = EventRegisterRequest(enrollType = "automatic_mobile")

                val response = liveEventsApiService.registerEvent(
                    token = token,
                    ctaId = ctaId,
                    eventRegisterRequest = eventRegisterRequestBody
                )

                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {
                        RenmefenResult.Success(it)
                    } ?: RenmefenResult.Error("Empty body found in this request")
                } else {
                    RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null", response.code())
                }
            } catch (e: Exception) {
                RenmefenResult.Error(e.message)
            }
        ) { response ->
            response.registerEventDataResponse.toRegisterEvent()
        }
    }
}
