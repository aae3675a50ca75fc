package com.renmefen.domain.usecases.liveevents

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.RegisterEvent
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.domain.model.liveevents.LiveEventDetail
import kotlinx.coroutines.flow.Flow

/**
 * Live-event operations exposed to callers as flows of RenmefenResult, so each call reports its
 * outcome through the result rather than by throwing.
 */
interface LiveEventsUseCase {
    suspend fun getLiveEvents(organizationId: Int): Flow<RenmefenResult<List<LiveEvent>>>
    suspend fun getLiveEventDetail(eventSlug: String): Flow<RenmefenResult<LiveEventDetail>>
    suspend fun registerEvent(ctaId: Int): Flow<RenmefenResult<RegisterEvent>>
}
