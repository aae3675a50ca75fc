/*
 * Forwards each live-event call unchanged to the injected LiveEventsRepository and returns its
 * flow as is, adding no mapping or error handling.
 */
package com.renmefen.domain.usecases.liveevents

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.RegisterEvent
import com.renmefen.domain.model.liveevents.LiveEventDetail
import com.renmefen.domain.repository.liveevents.LiveEventsRepository
import kotlinx.coroutines.flow.Flow

class LiveEventsUseCaseImpl(
    private val liveEventsRepository: LiveEventsRepository
) : LiveEventsUseCase {
    /**
     * The return type is inferred from the repository call; it must stay a subtype of the
     * interface's flow type to compile.
     */
    override suspend fun getLiveEvents(organizationId: Int) =
        liveEventsRepository.getLiveEvents(organizationId = organizationId)

    override suspend fun getLiveEventDetail(eventSlug: String): Flow<RenmefenResult<LiveEventDetail>> {
        return liveEventsRepository.getLiveEventDetail(eventSlug)
    }

    override suspend fun registerEvent(ctaId: Int): Flow<RenmefenResult<RegisterEvent>> {
        return liveEventsRepository.registerEvent(ctaId)
    }
}
