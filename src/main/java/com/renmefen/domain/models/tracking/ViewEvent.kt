package com.renmefen.domain.models.tracking

import android.os.Bundle

/**
 * Name of the screen view event. Its arguments are filled by toBundle below.
 */
const val VIEW_EVENT = "screen_viewed"

/**
 * Bundle keys. Every view event sends from and to; the remaining keys are added only for the
 * subtypes that carry them.
 */
const val VIEW_EVENT_ARG_FROM = "from"
const val VIEW_EVENT_ARG_TO = "to"
const val VIEW_EVENT_ARG_USER_ID = "user_id"
const val VIEW_EVENT_ARG_MATERIAL_ID = "material_id"
const val VIEW_EVENT_ARG_SCHOOL_ID = "school_id"
const val VIEW_EVENT_ARG_SCHOOL_SLUG = "school_slug"
const val VIEW_EVENT_ARG_COURSE_ID = "course_id"
const val VIEW_EVENT_ARG_LIVE_ID = "live_id"
const val VIEW_EVENT_ARG_LP_ID = "lp_id"
const val VIEW_EVENT_ARG_SHORT_ID = "short_id"
const val VIEW_EVENT_ARG_URL = "url"
/**
 * This key is the same string as VIEW_EVENT_ARG_MATERIAL_ID.
 */
const val VIEW_EVENT_ARG_PARENT_ID = "material_id"
const val VIEW_EVENT_ARG_IS_CONF = "is_conf"

/**
 * Screen identifiers, usually passed as from or to values.
 */
const val TAB_HOME = "tab_home"
const val SELECT_SCHOOL = "select_school"
const val ADD_COURSE_TO_ULP = "add_course_to_ulp"
const val TAB_SEARCH = "tab_search"
const val PROMO = "promo"
const val TAB_YOU = "tab_you"
const val TAB_DOWNLOADS = "tab_downloads"
const val TAB_ULP_DOWNLOADS = "tab_ulp_downloads"
const val AUTH_MAIN = "auth_main"
const val AUTH_EMAIL = "auth_email"
const val AUTH_SOCIAL = "auth_social"
const val AUTH_SIGNUP_NAME = "auth_signup_name"
const val AUTH_SIGNUP_PASSWORD = "auth_signup_password"
const val AUTH_SIGNUP_SUCCESS = "auth_signup_success"
const val AUTH_RESET_PASSWORD_SUCCESS = "auth_reset_password_success"
const val AUDIO_ONBOARDING_VIEW = "audio_onboarding_view"
const val SETTINGS = "settings"

const val SHORT_VIEW = "short_view"
const val USER_LEARNING_PATH_VIEW = "user_learning_path_view"
const val CREATE_USER_LEARNING_PATH = "create_user_learning_path"
const val PURCHASE = "purchase"

const val MATERIAL_VIEW_RESOURCES = "material_view_resources"
const val MATERIAL_VIEW_CONTRIBUTIONS = "material_view_contributions"
const val CREATE_CONTRIBUTIONS = "contribution_creation_view"

const val PROFILE_CERTIFICATES_VIEW = "you_certificates_view"
const val PROFILE_CERTIFICATE_DETAIL_VIEW = "you_certificate_detail_view"

const val SUMMARY_VIEW = "summary_view"

const val EXAM_VIEW = "exam_view"

const val STREAKS_ON_BOARDING = "streaks_onboarding"
const val STREAKS_FIRST_MATERIAL = "streaks_first_material"

const val RATING_VIEW = "rating_view"

const val TAB_CHAT_AI = "tab_chat_ai"
const val SPLASH = "splash"
const val MY_DOWNLOADS = "my_downloads"
const val REWIND_VIEW = "rewind"
const val CONF_STAGES = "conf_stages"

const val WEB_VIEW = "web_view"

const val SCHOOL_VIEW = "school_view"
const val COURSE_VIEW = "course_view"

const val MATERIAL_VIEW = "material_view"

const val LIVE = "live"

const val LEARNING_PATH_VIEW = "learning_path_view"

/**
 * Builds the Bundle for a ViewEvent. The common keys come first, then the keys specific to each
 * subtype.
 */
fun ViewEvent.toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString(VIEW_EVENT_ARG_FROM, from)
    bundle.putString(VIEW_EVENT_ARG_TO, to)
    // A null userId leaves the key out rather than writing a placeholder.
    userId?.let {
        bundle.putInt(VIEW_EVENT_ARG_USER_ID, it)
    }

    // Subtypes with no case here send only from, to and user_id.
    when (this) {
        is ViewEvent.MaterialView -> {
            bundle.putString(VIEW_EVENT_ARG_MATERIAL_ID, materialId)
            bundle.putString(VIEW_EVENT_ARG_COURSE_ID, courseId)
        }
        is ViewEvent.CourseView -> {
            bundle.putString(VIEW_EVENT_ARG_COURSE_ID, courseId)
        }
        is ViewEvent.LearningPathView -> {
            bundle.putString(VIEW_EVENT_ARG_LP_ID, lpId)
        }
        is ViewEvent.UserLearningPathView -> {
            bundle.putString(VIEW_EVENT_ARG_LP_ID, lpId)
        }
        is ViewEvent.SchoolView -> {
            // Each school field is optional and is written only when it is present.
            schoolId?.let { bundle.putInt(VIEW_EVENT_ARG_SCHOOL_ID, it) }
            schoolSlug?.let { bundle.putString(VIEW_EVENT_ARG_SCHOOL_SLUG, it) }
        }
        is ViewEvent.ShortView -> {
            bundle.putInt(VIEW_EVENT_ARG_SHORT_ID, shortId)
        }
        is ViewEvent.AddCourseToUserLearningPath -> {
            bundle.putString(VIEW_EVENT_ARG_COURSE_ID, courseId)
        }
        is ViewEvent.Live -> {
            // The live id is stored under the material_id key, not live_id.
            bundle.putString(VIEW_EVENT_ARG_MATERIAL_ID, liveId)
            bundle.putBoolean(VIEW_EVENT_ARG_IS_CONF, isConf)
        }
        is ViewEvent.WebView -> {
            bundle.putString(VIEW_EVENT_ARG_URL, url)
        }
        is ViewEvent.ExamView -> {
            bundle.putString(VIEW_EVENT_ARG_URL, url)
        }
        is ViewEvent.CreateContributionsView -> {
            // course_id is an Int here but a String in MaterialView and CourseView, so readers
            // must accept both types for the same key.
            bundle.putInt(VIEW_EVENT_ARG_MATERIAL_ID, materialId)
            bundle.putInt(VIEW_EVENT_ARG_COURSE_ID, courseId)
            // This writes to the same key as materialId, so a non-null parentId replaces it.
            parentId?.let { bundle.putInt(VIEW_EVENT_ARG_PARENT_ID, it) }
        }
        is ViewEvent.YouCertificateDetailView -> {
            bundle.putInt(VIEW_EVENT_ARG_COURSE_ID, courseId)
        }
        else -> Unit
    }

    return bundle
}
