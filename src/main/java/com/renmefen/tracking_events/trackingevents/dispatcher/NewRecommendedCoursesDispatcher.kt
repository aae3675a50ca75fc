/*
 * Builds analytics events for a recommended-courses flow and hands each one to the inherited
 * dispatchEvent. Each method runs Event.create with a single Firebase block, copies the caller's
 * referer and fields of NewRecommendedCoursesEvent into it as named parameters, and then
 * dispatches the result. The landing-page event carries five parameters, and the course-detail and
 * start-course events add country, page_number and course_id. Nothing is kept between calls apart
 * from the logger given to the base class.
 */
package com.renmefen.tracking_events.trackingevents.dispatcher

import com.renmefen.tracking_events.Platforms
import com.renmefen.tracking_events.trackingevents.Event
import com.renmefen.tracking_events.trackingevents.TrackingEventsLogger
import com.renmefen.tracking_events.trackingevents.models.NewRecommendedCoursesEvent

/**
 * The logger is only forwarded to EventsDispatcher, and this class keeps no copy of its own.
 */
class NewRecommendedCoursesDispatcher(eventLogger: TrackingEventsLogger) :
    EventsDispatcher(eventLogger) {
    /**
     * Sends only referer, user_id, page, date and user_type, because no course has been picked on
     * the landing page.
     */
    fun trackEventOnLandingPage(
        referer: String,
        newRecommendedCourses: NewRecommendedCoursesEvent
    ) {
        val event = Event.create {
            forPlatform(Platforms.Firebase, "on_new_courses_landing_page") {
                parameter("referer", referer)
                parameter("user_id", newRecommendedCourses.userId)
                parameter("page", newRecommendedCourses.page)
                parameter("date", newRecommendedCourses.date)
                parameter("user_type", newRecommendedCourses.userType)
            }
        }
        dispatchEvent(event)
    }

    fun trackEventGoToCourseDetail(
        referer: String,
        newRecommendedCourses: NewRecommendedCoursesEvent
    ) {
        val event = Event.create {
            forPlatform(Platforms.Firebase, "go_to_course_detail") {
                parameter("referer", referer)
                parameter("user_id", newRecommendedCourses.userId)
                parameter("page", newRecommendedCourses.page)
                parameter("date", newRecommendedCourses.date)
                parameter("user_type", newRecommendedCourses.userType)
                // These three keys appear only in the course-level events, not in the landing-page
                // event.
                parameter("country", newRecommendedCourses.country)
                parameter("page_number", newRecommendedCourses.pageNumber)
                parameter("course_id", newRecommendedCourses.courseId)
            }
        }
        dispatchEvent(event)
    }

    /**
     * Sends the same eight keys as trackEventGoToCourseDetail and differs only in the event name,
     * so reports that compare the two depend on the key sets staying identical.
     */
    fun trackEventGoToStartCourse(
        referer: String,
        newRecommendedCourses: NewRecommendedCoursesEvent
    ) {
        val event = Event.create {
            forPlatform(Platforms.Firebase, "go_to_start_course") {
                parameter("referer", referer)
                parameter("user_id", newRecommendedCourses.userId)
                parameter("page", newRecommendedCourses.page)
                parameter("date", newRecommendedCourses.date)
                parameter("user_type", newRecommendedCourses.userType)
                parameter("country", newRecommendedCourses.country)
                parameter("page_number", newRecommendedCourses.pageNumber)
                parameter("course_id", newRecommendedCourses.courseId)
            }
        }
        // Dispatch happens once per call and only after the event is fully built.
        dispatchEvent(event)

    }
}
