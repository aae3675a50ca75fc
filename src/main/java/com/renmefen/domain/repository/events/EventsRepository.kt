package com.renmefen.domain.repository.events

import com.renmefen.domain.RenmefenResult

/**
 * Domain contract for sending analytics events about teachers; callers get a RenmefenResult instead
 * of an exception.
 */
interface EventsRepository {
    suspend fun trackTeacherEvent(
        eventKey: String,
        versionName: String,
        propertyType: String,
        courseId: String,
        orderBy: String,
        token: String,
        userId: String
    ): RenmefenResult<Unit>
}
