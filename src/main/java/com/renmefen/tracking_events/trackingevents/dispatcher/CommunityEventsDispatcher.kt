/*
 * Builds community-tab and events-navigation events for Platforms.Firebase and forwards each
 * through the inherited dispatchEvent.
 */
package com.renmefen.tracking_events.trackingevents.dispatcher

import com.renmefen.tracking_events.Platforms
import com.renmefen.tracking_events.trackingevents.Event
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger

class CommunityEventsDispatcher(
    eventLogger: TrackingEventsLogger
) : EventsDispatcher(eventLogger) {

    fun trackEventOpenCommunityTab(userType: String) {
        dispatchEvent(
            event = Event.create {
                forPlatform(platform = Platforms.Firebase, eventName = "open_community_tab") {
                    // userType is passed through unchecked, so any string, even an empty one,
                    // becomes the user_type parameter.
                    parameter("user_type", userType)
                }
            }
        )
    }

    fun trackEventGoToEvents(eventId: Int, isOngoing: Boolean) {
        dispatchEvent(
            event = Event.create {
                forPlatform(platform = Platforms.Firebase, eventName = "go_to_events") {
                    parameter("id", eventId)
                    // The Int and the Boolean are kept as Any? entries in the map, so their
                    // runtime types reach the logger as they are.
                    parameter("is_ongoing", isOngoing)
                }
            }
        )
    }
}
