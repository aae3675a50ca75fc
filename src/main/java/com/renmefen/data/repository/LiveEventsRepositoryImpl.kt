/*
 * Live event lookups and event registration are passed to the remote live events source, with each
 * call made on the IO dispatcher and its Flow of results returned unchanged. The repository keeps
 * no state of its own.
 */
package com.renmefen.data.repository

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.RegisterEvent
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.domain.model.liveevents.LiveEventDetail
import com.renmefen.domain.repository.liveevents.LiveEventsRepository
import com.renmefen.domain.repository.liveevents.RemoteLiveEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LiveEventsRepositoryImpl(
    private val remoteLiveEvents: RemoteLiveEvents
):LiveEventsRepository{
    override suspend fun getLiveEvents(organizationId: Int) : Flow<RenmefenResult<List<LiveEvent>>> = withContext(Dispatchers.IO){
        return@withContext remoteLiveEvents.getLiveEvents(organizationId)
    }
    override suspend fun getLiveEventDetail(eventSlug: String) : Flow<RenmefenResult<LiveEventDetail>> = withContext(Dispatchers.IO){
        return@withContext remoteLiveEvents.getLiveEventDetail(eventSlug)
    }
    /**
     * The ctaId goes to the remote source with no checks here, so any validation is left to that
     * source or the caller.
     */
    override suspend fun registerEvent(ctaId: Int):Flow<RenmefenResult<RegisterEvent>> =  withContext(Dispatchers.IO){
        return@withContext remoteLiveEvents.registerEvent(ctaId)
    }
}
