/*
 * Builds blog navigation events, each defined only for Platforms.Firebase, and passes them on
 * through dispatchEvent.
 */
package com.renmefen.tracking_events.trackingevents.dispatcher

import com.renmefen.tracking_events.Platforms
import com.renmefen.tracking_events.trackingevents.Event
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger

class BlogEventsDispatcher(
    eventLogger: TrackingEventsLogger
) : EventsDispatcher(eventLogger) {

    fun trackEventOpenBlog(screen: String, blogId: Int, name: String) {
        dispatchEvent(
            event = Event.create {
                // Parameters are stored sorted by key, so id, name and referer come out in that
                // order whatever the call order.
                forPlatform(platform = Platforms.Firebase, eventName = "go_to_post") {
                    parameter("referer", screen)
                    parameter("id", blogId)
                    parameter("name", name)
                }
            }
        )
    }

    fun trackEventOpenBlogList() {
        dispatchEvent(
            event = Event.create {
                // With no block given, the default empty lambda yields an empty parameter map and
                // a null value.
                forPlatform(platform = Platforms.Firebase, eventName = "go_to_posts")
            }
        )
    }
}
