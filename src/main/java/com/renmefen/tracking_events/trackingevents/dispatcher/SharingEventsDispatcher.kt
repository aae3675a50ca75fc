/*
 * Builds Firebase sharing events from SharingEvent and SharingDeepLinkEvent and passes each one to
 * the inherited dispatchEvent. Optional identifiers are added only when their strings are
 * non-empty, so an unknown id leaves its key out instead of sending a blank value. None of the
 * methods keeps state between calls.
 */
package com.renmefen.tracking_events.trackingevents.dispatcher

import com.renmefen.tracking_events.Platforms
import com.renmefen.tracking_events.trackingevents.Event
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger
import com.renmefen.tracking_events.trackingevents.models.SharingDeepLinkEvent
import com.renmefen.tracking_events.trackingevents.models.SharingEvent

class SharingEventsDispatcher(eventLogger: TrackingEventsLogger) :
    EventsDispatcher(eventLogger) {
    fun trackEventSharing(sharingEvent: SharingEvent) {
        val event = Event.create {
            forPlatform(Platforms.Firebase, "sharing_meta") {
                parameter("referer", sharingEvent.referer)
                parameter("destination", sharingEvent.destination)
                // For example, schoolId "" with courseId "c1" produces only referer, destination
                // and course_id.
                if (sharingEvent.schoolId.isNotEmpty()) {
                    parameter("school_id", sharingEvent.schoolId)
                }
                if (sharingEvent.courseId.isNotEmpty()) {
                    parameter("course_id", sharingEvent.courseId)
                }
            }
        }
        dispatchEvent(event)
    }

    fun trackEventScreenViewSharingMoment(sharingEvent: SharingEvent) {
        val event = Event.create {
            forPlatform(Platforms.Firebase, "screen_view_sharing_exam") {
                parameter("referer", sharingEvent.referer)
                if (sharingEvent.schoolId.isNotEmpty()) {
                    parameter("school_id", sharingEvent.schoolId)
                }
                // Unlike in trackEventSharing, course_id is always sent here, even when it is an
                // empty string.
                parameter("course_id", sharingEvent.courseId)
            }
        }
        dispatchEvent(event)
    }

    fun trackEventGoToSharedMoment(sharingDeepLinkEvent: SharingDeepLinkEvent) {
        val event = Event.create {
            forPlatform(Platforms.Firebase, "go_to_shared_course") {
                parameter("path", sharingDeepLinkEvent.path)
                // The slug goes out under the key slug_event, and only when it is non-empty, while
                // path is always included.
                if (sharingDeepLinkEvent.slug.isNotEmpty()) {
                    parameter("slug_event", sharingDeepLinkEvent.slug)
                }
            }
        }
        dispatchEvent(event)
    }
}
