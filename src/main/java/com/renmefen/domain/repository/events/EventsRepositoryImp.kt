/*
 * Implements the events contract by running each call on the IO dispatcher and returning whatever
 * RemoteEvents reports, unchanged.
 */
package com.renmefen.domain.repository.events

import com.renmefen.domain.RenmefenResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EventsRepositoryImp(
    private val remoteEvents: RemoteEvents,
) : EventsRepository {
    override suspend fun trackTeacherEvent(
        eventKey: String,
        versionName: String,
        propertyType: String,
        courseId: String,
        orderBy: String,
        token: String,
        userId: String,
    ): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            // The arguments are passed by position and are all Strings, so reordering either
            // signature still compiles but sends each value under the wrong name.
            remoteEvents.trackTeacherEvent(
                eventKey, versionName, propertyType, courseId, orderBy, token, userId
            )
        }
    }
}
