/*
 * Holds shared string keys for event names, screen names, property keys and labels, so callers use
 * one spelling everywhere. Some keys share a value under different names: both user type
 * properties are "user_type", both course id properties are "course_id", and PROPERTY_ID and
 * LABEL_USER_ID are both "id". Changing one of these does not change the other.
 */
package com.renmefen.tracking_events

object ConstantsTracker {
    const val PROPERTY_NEW_RECOMMENDED_COURSES_USER_TYPE = "user_type"
    const val PROPERTY_NEW_RECOMMENDED_COURSES_COUNTRY = "country"
    const val PROPERTY_NEW_RECOMMENDED_COURSES_USER_ID = "user_id"
    const val PROPERTY_NEW_RECOMMENDED_COURSES_PAGE = "page"
    const val PROPERTY_NEW_RECOMMENDED_COURSES_PAGE_NUMBER = "page_number"
    const val PROPERTY_NEW_RECOMMENDED_COURSES_COURSE_ID = "course_id"
    const val PROPERTY_NEW_RECOMMENDED_COURSES_DATE = "date"
    const val EVENT_NEW_RECOMMENDED_COURSES_DETAIL = "go_to_course_detail"
    const val EVENT_NEW_RECOMMENDED_COURSES_LANDING = "on_new_courses_landing_page"
    const val EVENT_NEW_RECOMMENDED_COURSES_START_COURSE = "go_to_start_course"

    const val SCREEN_SEARCH_CATEGORIES = "search_categories"

    const val EVENT_OPEN_BLOGS = "go_to_posts"
    const val EVENT_OPEN_BLOG = "go_to_post"

    const val EVENT_OPEN_COMMUNITY_TAB = "open_community_tab"

    const val SCREEN_COMMUNITY = "community"

    const val PROPERTY_USER_TYPE = "user_type"

    const val PROPERTY_ID = "id"

    const val PROPERTY_NAME = "name"
    const val PROPERTY_PATH = "path"
    const val PROPERTY_REFERER = "referer"

    const val PROPERTY_DESTINATION = "destination"

    //Sharing
    const val PROPERTY_COURSE_ID = "course_id"
    const val PROPERTY_SLUG_EVENT = "slug_event"
    const val PROPERTY_IS_ONGOING = "is_ongoing"
    const val EVENT_SHARING = "sharing_meta"
    const val PROPERTY_REFERER_HOME_STATS = "home_stats"
    const val PROPERTY_REFERER_SHARE_EVENT = "share_event"
    const val EVENT_SCREEN_VIEW_SHARING_MOMENTS  = "screen_view_sharing_exam"
    const val PROPERTY_REFERER_CERTIFICATE_DETAILS = "certificate_details"
    const val PROPERTY_REFERER_EXAM_SUCCESSFUL = "exam_successful"
    const val EVENT_GO_TO_SHARED_MOMENT = "go_to_shared_course"

    const val PROPERTY_ORGANIZATION = "organization"
    const val EVENT_GO_TO_EVENTS = "go_to_events"
    const val EVENT_GO_T0_PODCAST = "go_to_podcast"
    const val EVENT_GO_T0_PODCASTS = "go_to_podcasts"
    /**
     * The labels use camelCase, while the property keys above use snake_case, so the two styles
     * must not be mixed.
     */
    const val LABEL_USER_TYPE = "userType"
    const val LABEL_USER_ID = "id"
    const val LABEL_IS_ORGANIZER = "isOrganizer"
    const val PROPERTY_SCHOOL_ID = "school_id"
}
