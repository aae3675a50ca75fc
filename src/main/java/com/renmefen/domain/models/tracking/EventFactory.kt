/*
 * Contract for building a ProgressEvent from an event type, three ids and an optional progress
 * value.
 */
package com.renmefen.domain.models.tracking

interface EventFactory {
    fun createEvent(
        pEventType: PEventType,
        courseId: Int,
        materialId: Int,
        userId: Int,
        progressValue: Int?
    ): ProgressEvent
}
