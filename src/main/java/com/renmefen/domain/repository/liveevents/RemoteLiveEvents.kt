/*
 * Mirrors LiveEventsRepository exactly, with the same three signatures and return types, so an
 * implementation of one can pass each call straight to the other.
 */
package com.renmefen.domain.repository.liveevents

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.RegisterEvent
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.domain.model.liveevents.LiveEventDetail
import kotlinx.coroutines.flow.Flow

interface RemoteLiveEvents {
    suspend fun getLiveEvents(organizationId: Int): Flow<RenmefenResult<List<LiveEvent>>>
    suspend fun registerEvent(ctaId: Int): Flow<RenmefenResult<RegisterEvent>>
    suspend fun getLiveEventDetail(eventSlug: String): Flow<RenmefenResult<LiveEventDetail>>

}
