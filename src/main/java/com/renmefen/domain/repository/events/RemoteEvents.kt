/*
 * EventsRepositoryImp delegates to this contract, which takes the same seven String arguments in
 * the same order.
 */
package com.renmefen.domain.repository.events

import com.renmefen.domain.RenmefenResult

interface RemoteEvents {
    suspend fun trackTeacherEvent(
        eventKey: String,
        versionName: String,
        propertyType: String,
        courseId: String,
        orderBy: String,
        token: String,
        userId: String,
    ): RenmefenResult<Unit>
}
