/*
 * Central table of string constants for analytics: event names, parameter keys, and source,
 * screen, action and section values, grouped by the comments. The values are plain case-sensitive
 * strings that mix camelCase, snake_case and PascalCase, so a constant's name does not predict the
 * style of its value. Editing a value changes the string at every use of that constant, while
 * renaming a constant leaves the string untouched.
 */
package com.renmefen.renmefen.analytics

object ConstTracker {

    // Events
    const val EVENT_SIGN_IN = "signIn"
    /**
     * Capital S here while the sign-in value starts lowercase, so the two strings differ in case
     * as well as in word.
     */
    const val EVENT_SIGN_UP = "SignUp"
    const val EVENT_START_DOWNLOAD = "startDownload"
    const val EVENT_CANCEL_DOWNLOAD = "cancelDownload"
    const val EVENT_OPEN_APP = "open_app"
    const val EVENT_GO_TO_CONF = "go_to_conf"
    const val EVENT_GO_TO_MATERIAL = "go_to_material"
    const val EVENT_GO_TO_CONF_EVENT = "go_to_conf_event"
    const val EVENT_GO_TO_PODCAST = "go_to_podcast"
    const val EVENT_GO_TO_COURSE = "go_to_course"
    const val EVENT_EXAM = "exam"
    /**
     * These four exam values are bare words with no exam prefix, so "start" and "end" carry no
     * context by themselves.
     */
    const val EVENT_EXAM_START = "start"
    const val EVENT_EXAM_END = "end"
    const val EVENT_EXAM_NEXT_QUESTION = "next_question"
    const val EVENT_EXAM_SKIP_QUESTION = "skip_question"
    /**
     * Same string as SECTION_SEARCH; only the constant name tells the event use from the section
     * use.
     */
    const val EVENT_SEARCH = "search"
    const val EVENT_GO_TO_LIVE = "live"
    const val EVENT_SHARE_LIVE = "share_live"
    /**
     * The value is like_message_chat_live, so the constant name leaves out the chat-message part.
     */
    const val EVENT_LIKE_LIVE = "like_message_chat_live"
    const val EVENT_TEACHER_TOOLS_DASHBOARD = "teacher_tools_dashboard"
    const val EVENT_OPEN_FILE_RESOURCE_LIVE = "open_file_resource_live"
    const val EVENT_OPEN_LINK_RESOURCE_LIVE = "open_link_resource_live"
    const val EVENT_RESULT_QUIZ = "quiz_result"
    const val EVENT_START_QUIZ = "quiz_start"
    const val EVENT_REVIEW_MATERIAL = "review_material"
    const val EVENT_USER_REGISTER_DEVICE = "user_register_device"
    const val EVENT_PAYMENT_FAILED = "payment_fail"
    const val EVENT_PAYMENT_SUCCESS = "payment_success"
    const val EVENT_QUESTION_QUIZ = "quiz_question"
    const val EVENT_SKIP_QUESTION_QUIZ = "quiz_question_skip"
    const val EVENT_CLOSE_LIVE = "close_live"
    const val EVENT_SEND_MESSAGE_CHAT_LIVE = "send_message_chat_live"
    const val EVENT_REGISTER_TO_CONF = "register_to_conf"
    const val EVENT_RESPONSE_POLL_LIVE = "response_poll_live"
    const val EVENT_OPEN_DAY_WEBVIEW_CLOSE = "open_day_webview_close"
    const val EVENT_OPEN_DAY_SUBMIT = "open_day_submit"
    const val EVENT_SEND_CHROMECAST_LIVE = "send_chromecast_live"

    const val EVENT_FILTER_COURSES_BY_CATEGORY = "filterCoursesByCategory"
    /**
     * Its value is just "shared", distinct from the "share_live" value of EVENT_SHARE_LIVE above.
     */
    const val EVENT_LIVE_SHARED = "shared"

    /**
     * Learning-path event values are camelCase, unlike most of the snake_case event values above.
     */
    const val EVENT_CREATE_LEARNING_PATH = "createLearningPath"
    const val EVENT_ASSIGN_LEARNING_PATH = "assignLearningPath"
    const val EVENT_ADD_COURSE_TO_LEARNING_PATH = "addCourseToLearningPath"
    const val EVENT_SWIPE_TO_DELETE_COURSE_FROM_LEARNING_PATH = "swipeToDeleteCourseFromLearningPath"
    const val EVENT_DELETE_LEARNING_PATH = "deleteLearningPath"
    const val EVENT_GO_LEARNING_PATH = "goToLearningPath"
    const val EVENT_SWIPE_TO_DELETE_LEARNING_PATH = "swipeToDeleteLearningPath"

    // Parameters
    const val PROPERTY_USER_EMAIL = "userEmail"
    const val PROPERTY_USER_USER_ID = "userId"
    const val PROPERTY_USER_USERNAME = "userName"
    const val PROPERTY_USER_FULL_NAME = "userFullName"
    const val PROPERTY_USER_TYPE = "userType"
    const val PROPERTY_USER_LOGIN_TYPE = "loginType"
    /**
     * The key is "plan", without an Id suffix despite the constant name.
     */
    const val PROPERTY_PLAN_ID = "plan"
    /**
     * The FCM keys are the plain words token and platform, with no fcm in the string.
     */
    const val PROPERTY_TOKEN_FCM = "token"
    const val PROPERTY_PLATFORM_FCM = "platform"
    const val PROPERTY_VERSION_NAME = "versionName"
    /**
     * Snake_case key, unlike the camelCase versionName just above.
     */
    const val PROPERTY_APPLICATION_NAME = "application_name"
    const val PROPERTY_COURSE_ID = "courseId"
    const val PROPERTY_CATEGORY_ID = "categoryId"
    const val PROPERTY_TYPE_DOWNLOAD = "typeDownload"
    const val PROPERTY_SLUG_EVENT = "slug_event"
    const val PROPERTY_START_AT = "start_at"
    const val PROPERTY_END_AT = "end_at"
    /**
     * CamelCase "submitAt", while the neighbouring start_at and end_at keys are snake_case.
     */
    const val PROPERTY_SUBMIT_AT = "submitAt"
    const val PROPERTY_EVENT_NAME_CONF = "event_name"
    const val PROPERTY_EVENT_TYPE_CONF = "event_type"
    const val PROPERTY_IS_REPLAY = "is_replay"
    const val PROPERTY_PODCAST_ID = "podcastId"
    const val PROPERTY_QUIZ_ID = "quiz_id"
    const val PROPERTY_SECTION = "section"
    const val PROPERTY_SUB_SECTION = "sub_section"
    const val PROPERTY_QUIZ_CORRECT_NUM = "correct_num"
    const val PROPERTY_QUIZ_INCORRECT_NUM = "incorrect_num"
    /**
     * Distinct from PROPERTY_QUESTION_ID below, because "question_id" and "questionId" are
     * different keys.
     */
    const val PROPERTY_QUIZ_QUESTION_ID = "question_id"
    /**
     * The bare value status has no quiz prefix despite the constant name.
     */
    const val PROPERTY_QUIZ_QUESTION_STATUS = "status"
    /**
     * A separate key from the quiz_id value of PROPERTY_QUIZ_ID.
     */
    const val PROPERTY_QUIZ_UUID = "quiz_uuid"
    const val PROPERTY_MATERIAL_ID = "materialId"
    const val PROPERTY_PODCAST_NAME = "podcastName"
    const val PROPERTY_REASON = "reason"
    const val PROPERTY_CONCEPT_ID = "concept_id"
    const val PROPERTY_LIVE_ID = "liveId"
    const val PROPERTY_TIME_STAMP = "timestamp"
    const val PROPERTY_QUESTION_ID = "questionId"
    const val PROPERTY_ANSWER_ID = "answerId"
    const val PROPERTY_OBJECT_TYPE = "objectType"
    const val PROPERTY_ORDER_BY = "orderBy"
    /**
     * Plain "type"; PROPERTY_TYPE_DOWNLOAD uses the separate key typeDownload.
     */
    const val PROPERTY_TYPE = "type"
    const val PROPERTY_LEARNING_PATH_ID = "learningPathId"
    const val PROPERTY_LEARNING_PATH_NAME = "learningPathName"
    const val PROPERTY_ACTION_LIVE = "actionLive"

    // Sources
    const val PROPERTY_SOURCE_MOBILE = "sourceMobile"
    /**
     * Grouped under Sources, though its name and value describe an object id.
     */
    const val PROPERTY_OBJECT_ID = "objectId"

    // Screen
    const val PROPERTY_SCREEN_VIEW = "screenView"

    // Const Values
    const val COURSE_RENDER = "course_render"
    /**
     * Like COURSE_RENDER above, these have no PROPERTY_ prefix; PROPERTY_SEARCH_TEXT below is the
     * exception in this group.
     */
    const val COURSE_CLICK = "course_click"
    const val CHANGE_DISCUSSIONS_ORDER = "discussion_order"
    const val LIKE_BUTTON_INTERACTION = "question_like"
    const val ANSWER_PUBLISHED = "answer_published"
    const val PROPERTY_SEARCH_TEXT = "searchText"

    // Screens
    const val SCREEN_CREATE_LEARNING_PATH = "listUserLearningPaths"
    const val SCREEN_DETAIL_LEARNING_PATH = "detailLearningPath"
    const val SCREEN_LIST_USER_LEARNING_PATHS = "listUserLearningPaths"
    const val SCREEN_LIST_COURSES_TO_ADD = "listCoursesToAdd"
    const val SCREEN_MODAL_LIST_LEARNING_PATHS = "modalListLearningPaths"
    /**
     * PascalCase "PlayerLive", unlike the camelCase or lowercase values of the other screens.
     */
    const val SCREEN_PLAYER_LIVE = "PlayerLive"
    const val SCREEN_MINI_PLAYER_CONTROLLER = "miniPlayerController"
    const val SCREEN_COURSE = "course"

    // Action
    const val ACTION_LIVE_PLAYING_AGAIN = "playingAgain"
    const val ACTION_LIVE_PAUSED = "paused"
    /**
     * Holds "playing", distinct from the "playingAgain" value of ACTION_LIVE_PLAYING_AGAIN.
     */
    const val ACTION_LIVE_PlAYING = "playing"
    const val ACTION_LIVE_CLOSE = "close"
    /**
     * Like the four actions above, the Chromecast actions have values of their own.
     */
    const val ACTION_LIVE_CHROMECAST = "connectedChromecast"
    const val ACTION_LIVE_CHROMECAST_STOPED = "stopedChromecast"

    // Sections
    const val SECTION_DEEP_LINKING = "deep_linking"
    /**
     * Section values are snake_case throughout this group.
     */
    const val SECTION_EXPLORE = "explore"
    const val SECTION_EXPLORE_ALL_COURSES = "explore_all_courses"
    const val SECTION_COURSE_LIST = "course_list"
    const val SECTION_DOWNLOAD = "download"
    const val SECTION_SEARCH = "search"
    const val SECTION_PLAYER = "player"
    const val SECTION_PROFILE_CERTIFICATIONS = "profile_certifications"
    const val SECTION_PROFILE_PROGRESS = "profile_progress"
    const val SECTION_PROFILE_FAVORITES = "profile_favorites"

    /* Learning Path sections */
    const val SECTION_LP_EXPLORE = "lp_explore"
    /**
     * Prefixed lp_, so lp_explore and explore are different section values.
     */
    const val SECTION_LP_LIST = "lp_list"
}
