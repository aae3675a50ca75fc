/*
 * Declares one operation that sends a teacher event with seven string fields and reports the
 * outcome as a RenmefenResult<Unit>.
 */
package com.renmefen.domain.usecases.events

import com.renmefen.domain.RenmefenResult

interface EventsUseCase {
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
