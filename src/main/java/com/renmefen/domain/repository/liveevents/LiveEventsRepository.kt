/*
 * Declares three suspend calls that each return a Flow of RenmefenResult: events for an
 * organization id, registration by a CTA id, and one event's detail by slug.
 */
package com.renmefen.domain.repository.liveevents

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.RegisterEvent
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.domain.model.liveevents.LiveEventDetail
import kotlinx.coroutines.flow.Flow

interface LiveEventsRepository {
    suspend fun getLiveEvents(organizationId: Int): Flow<RenmefenResult<List<LiveEvent>>>
    /**
     * The result type comes from the conf model package, not from liveevents like the other two
     * calls.
     */
    suspend fun registerEvent(ctaId: Int): Flow<RenmefenResult<RegisterEvent>>
    suspend fun getLiveEventDetail(eventSlug: String): Flow<RenmefenResult<LiveEventDetail>>
}
