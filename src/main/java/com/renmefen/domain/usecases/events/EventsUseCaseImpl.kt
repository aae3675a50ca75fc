/*
 * Implements EventsUseCase by forwarding every field to EventsRepository.trackTeacherEvent and
 * returning its result.
 */
package com.renmefen.domain.usecases.events

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.repository.events.EventsRepository

class EventsUseCaseImpl(
    private val eventsRepository: EventsRepository
) : EventsUseCase {

    /**
     * A failure is not caught or retried here; the caller receives the repository's RenmefenResult.
     */
    override suspend fun trackTeacherEvent(
        eventKey: String,
        versionName: String,
        propertyType: String,
        courseId: String,
        orderBy: String,
        token: String,
        userId: String
    ): RenmefenResult<Unit> {
        // All seven parameters are Strings, so a positional mix-up would still compile. Named
        // arguments keep each value in its slot.
        return eventsRepository.trackTeacherEvent(
            eventKey = eventKey,
            versionName = versionName,
            propertyType = propertyType,
            courseId = courseId,
            orderBy = orderBy,
            token = token,
            userId = userId
        )
    }
}
