/*
 * Enumerates the tracked user actions, each tied to the fixed string kept in stringValue. Entries
 * are grouped by feature area: schools, classes, learning paths, courses, shorts, login, material
 * playback, comments, video and chat.
 */
package com.renmefen.domain.models.tracking

/**
 * stringValue is set by hand for each entry, not derived from the constant name, and its casing
 * and spelling vary: COURSE_VIEW holds "Course_view" and LOGIN_TWITTER holds "login_Twitter". Look
 * each string up rather than building it from name.
 */
enum class TrackingEvent(val stringValue: String) {
    MATERIAL_VIEW("material_view"),
    HOME_ENTER_CARD("home_enter_card"),

    GO_TO_ALL_SCHOOLS("go_to_all_scholls"),
    GO_SELECT_SCHOOL("go_select_school"),
    SCHOOL_SELECTED("school_selected"),
    SCHOOL_FILTER("school_filter"),

    GO_TO_STARTED_CLASS("go_to_started_class"),
    CLASS_VIEW("class_view"),
    CLASS_COMPLETED("class_completed"),

    GO_TO_STARTED_LEARNING_PATH("go_to_started_learning_path"),
    LEARNING_PATH_VIEW("learning_path_view"),
    LEARNING_PATH_COMPLETED("learning_path_completed"),

    GO_TO_STARTED_COURSES("go_to_started_courses"),
    COURSE_VIEW("Course_view"),
    COURSE_COMPLETED("Course_view Course_completed"),

    GO_TO_SHORTS("go_to_shorts"),
    GO_TO_START("go_to_start"),
    GO_TO_EXIT("go_to_exit"),
    SHORT_SESSION_DURATION("short_session_duration"),

    LOGIN_EMAIL("login_email"),
    LOGIN_TWITTER("login_Twitter"),
    LOGIN_GMAIL("login_gmail"),
    LOGIN_APPLE("login_apple"),
    LOGIN_FACEBOOK("login_Facebook"),

    SIGN_OUT("sign_out"),
    DELETE_ACCOUNT("delete_account"),

    SEARCH_EVENT("search_event"),

    SCREEN_VIEW("scren_view"),

    GO_TO_MATERIAL_VIEW("go_to_material_view"),

    PLAY_MATERIAL_CLASS("play_material_class"),
    END_MATERIAL_CLASS("end_material_class"),

    PLAY_MATERIAL_LEARNING_PATH("play_material_learning_path"),
    END_MATERIAL_LEARNING_PATH("end_material_learning_path"),

    PLAY_MATERIAL_SCHOOL("play_material_scholl"),
    END_MATERIAL_SCHOOL("end_material_school"),

    GO_TO_COMMENTS_16_9("go_to_comments_16_9"),
    GO_TO_COMMENTS_9_16("go_to_comments_9_16"),
    GO_TO_PROGRESS("go_to_progress"),
    GO_TO_SETTINGS("go_to_settings"),
    SHARE_DIPLOMA("share_diploma"),

    VIDEO_START("video_start"),
    VIDEO_START_30S("Video_start_30s"),

    CHAT_SEARCH("chat_search"),
    /**
     * The chat entries' strings do not share their CHAT_ prefix: CHAT_COURSE holds
     * "go_to_course_from_chat".
     */
    CHAT_COURSE("go_to_course_from_chat"),
    CHAT_LESSON("go_to_lesson_from_chat")
}
