/*
 * Describes screen-view analytics events and flattens them into an Android Bundle. Each ViewEvent
 * subclass stands for one screen and carries a mutable origin (from), a destination (to) that
 * defaults to that screen's name, an optional user id and any ids the screen needs. The file-level
 * constants supply the bundle keys and the screen names. toBundle writes the common fields first
 * and then picks the extra keys by subtype, so a new subclass that has ids also needs a new branch
 * there.
 */
package com.renmefen.domain.models.tracking

import android.os.Bundle

/**
 * Equal to the literal eventName that every ViewEvent subclass passes to its constructor. The
 * subclasses repeat the string instead of referring to this constant, so the two must be changed
 * together.
 */
const val VIEW_EVENT = "screen_viewed"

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
 * Has the same key as VIEW_EVENT_ARG_MATERIAL_ID, so both write to one bundle slot; see the
 * CreateContributionsView branch in toBundle.
 */
const val VIEW_EVENT_ARG_PARENT_ID = "material_id"
const val VIEW_EVENT_ARG_IS_CONF = "is_conf"

/**
 * These screen names match the default to values of the subclasses below, which repeat them as
 * literals. TabHome defaults to "tab_home" just like TAB_HOME, but editing the constant does not
 * change that default.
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
 * Builds a new Bundle on each call. from is stored even when null, since putString accepts a null
 * value. user_id is added only when userId is non-null, so a reader must check containsKey or
 * accept getInt's default of 0.
 */
fun ViewEvent.toBundle(): Bundle {
    val bundle = Bundle()
    bundle.putString(VIEW_EVENT_ARG_FROM, from)
    bundle.putString(VIEW_EVENT_ARG_TO, to)
    userId?.let {
        bundle.putInt(VIEW_EVENT_ARG_USER_ID, it)
    }

    // Adds the subtype's own ids. One key can hold different types across subtypes: course_id is a
    // String for CourseView, MaterialView and AddCourseToUserLearningPath but an Int for
    // CreateContributionsView and YouCertificateDetailView. A reader must call the getter that
    // matches the subtype, because a mismatched typed getter returns its default.
    when (this) {
        is ViewEvent.MaterialView -> {
            // materialId may be null; putString then stores a null entry under material_id instead
            // of leaving the key out.
            bundle.putString(VIEW_EVENT_ARG_MATERIAL_ID, materialId)
            bundle.putString(VIEW_EVENT_ARG_COURSE_ID, courseId)
        }
        is ViewEvent.CourseView -> {
            bundle.putString(VIEW_EVENT_ARG_COURSE_ID, courseId)
        }
        is ViewEvent.LearningPathView -> {
            // LearningPathView and UserLearningPathView share the lp_id key; only the to value
            // tells them apart in the bundle.
            bundle.putString(VIEW_EVENT_ARG_LP_ID, lpId)
        }
        is ViewEvent.UserLearningPathView -> {
            bundle.putString(VIEW_EVENT_ARG_LP_ID, lpId)
        }
        is ViewEvent.SchoolView -> {
            // Both fields are optional and each is written only when set. A SchoolView with
            // neither yields just from, to and possibly user_id.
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
            // liveId is stored under the material_id key, not live_id, so consumers read the live
            // id from material_id. isConf is always written.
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
            bundle.putInt(VIEW_EVENT_ARG_MATERIAL_ID, materialId)
            bundle.putInt(VIEW_EVENT_ARG_COURSE_ID, courseId)
            // This runs after the materialId put and uses the same material_id key, so a non-null
            // parentId replaces materialId. For example, materialId 5 with parentId 9 leaves
            // material_id = 9, so the order of these puts decides which value survives.
            parentId?.let { bundle.putInt(VIEW_EVENT_ARG_PARENT_ID, it) }
        }
        is ViewEvent.YouCertificateDetailView -> {
            bundle.putInt(VIEW_EVENT_ARG_COURSE_ID, courseId)
        }
        else -> Unit
    }

    return bundle
}

/**
 * Every subclass passes "screen_viewed" as eventName. from and userId are var so they can be
 * filled in after the event is built. Because they are constructor properties of data classes,
 * changing them also changes equals and hashCode, which matters for events held in hash-based
 * collections.
 */
sealed class ViewEvent(val eventName: String) {
    abstract var from: String?
    abstract val to: String
    abstract var userId: Int?

    data class AuthEmail(override var from: String? = null, override val to: String = "auth_email", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class AuthMain(override var from: String? = null, override val to: String = "auth_main", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class AuthResetPasswordSuccess(
        override var from: String? = null,
        override val to: String = "auth_reset_password_success",
        override var userId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    data class AuthSignUpPasswordView(
        override var from: String? = null,
        override val to: String = "auth_signup_password",
        override var userId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    data class AuthSignupName(override var from: String? = null, override val to: String = "auth_signup_name", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class AuthSignupSuccess(override var from: String? = null, override val to: String = "auth_signup_success", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class AuthSocialView(override var from: String? = null, override val to: String = "auth_social", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    /**
     * This is the only subclass with no default for to. The caller names the screen, which lets
     * any screen be reported without its own subclass.
     */
    data class BaseScreen(override var from: String? = null, override val to: String, override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class CourseView(
        override var from: String? = null,
        override val to: String = "course_view",
        override var userId: Int? = null,
        val courseId: String
    ) :
        ViewEvent("screen_viewed")

    /**
     * All three ids are Int and written with putInt. parentId is optional and, when set,
     * overwrites material_id in toBundle.
     */
    data class CreateContributionsView(
        override var from: String? = null,
        override val to: String = "contribution_creation_view",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int,
        val parentId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    data class CreateUserLearningPathView(
        override var from: String? = null,
        override val to: String = "create_user_learning_path",
        override var userId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    /**
     * url is required; toBundle writes it under the same url key that WebView uses.
     */
    data class ExamView(
        override var from: String? = null,
        override val to: String = "exam_view",
        override var userId: Int? = null,
        val url: String
    ) :
        ViewEvent("screen_viewed")

    data class LearningPathView(
        override var from: String? = null,
        override val to: String = "learning_path_view",
        override var userId: Int? = null,
        val lpId: String
    ) :
        ViewEvent("screen_viewed")

    /**
     * isConf has no default, so every caller must pass it; toBundle writes it as a boolean under
     * is_conf.
     */
    data class Live(
        override var from: String? = null,
        override val to: String = "live",
        override var userId: Int? = null,
        val liveId: String,
        val isConf: Boolean
    ) :
        ViewEvent("screen_viewed")

    /**
     * courseId is required while materialId is optional; toBundle writes both as strings.
     */
    data class MaterialView(
        override var from: String? = null,
        override val to: String = "material_view",
        override var userId: Int? = null,
        val materialId: String? = null,
        val courseId: String
    ) :
        ViewEvent("screen_viewed")

    data class MyDownloadsView(
        override var from: String? = null,
        override val to: String = "my_downloads",
        override var userId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    data class OnboardingAudioOnly(
        override var from: String? = null,
        override val to: String = "audio_onboarding_view",
        override var userId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    data class Purchase(override var from: String? = null, override val to: String = "purchase", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    /**
     * Either identifier may be given, and nothing requires at least one to be set.
     */
    data class SchoolView(
        override var from: String? = null,
        override val to: String = "school_view",
        override var userId: Int? = null,
        val schoolId: Int? = null,
        val schoolSlug: String? = null
    ) :
        ViewEvent("screen_viewed")

    data class SelectSchool(override var from: String? = null, override val to: String = "select_school", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class Settings(override var from: String? = null, override val to: String = "settings", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class ShortView(
        override var from: String? = null,
        override val to: String = "short_view",
        override var userId: Int? = null,
        val shortId: Int,
    ) :
        ViewEvent("screen_viewed")

    data class Splash(override var from: String? = null, override val to: String = "splash", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class StreakFirstMaterialView(
        override var from: String? = null,
        override val to: String = "streaks_first_material",
        override var userId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    data class StreakOnBoardingView(
        override var from: String? = null,
        override val to: String = "streaks_onboarding",
        override var userId: Int? = null
    ) :
        ViewEvent("screen_viewed")

    data class TabChatAI(override var from: String? = null, override val to: String = "tab_chat_ai", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class TabHome(override var from: String? = null, override val to: String = "tab_home", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class TabSearch(override var from: String? = null, override val to: String = "tab_search", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class TabUlpDownloads(override var from: String? = null, override val to: String = "tab_ulp_downloads", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class TabYou(override var from: String? = null, override val to: String = "tab_you", override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    data class UserLearningPathView(
        override var from: String? = null,
        override val to: String = "user_learning_path_view",
        override var userId: Int? = null,
        val lpId: String
    ) :
        ViewEvent("screen_viewed")

    data class WebView(
        override var from: String? = null,
        override val to: String = "web_view",
        override var userId: Int? = null,
        val url: String
    ) :
        ViewEvent("screen_viewed")

    /**
     * Unlike most subclasses, userId has no default here, so callers must pass it explicitly, even
     * as null. courseId goes into the bundle as an Int.
     */
    data class YouCertificateDetailView(
        override var from: String? = null,
        override val to: String = "you_certificate_detail_view",
        override var userId: Int?,
        val courseId: Int

    ) : ViewEvent("screen_viewed")

    /**
     * Also requires an explicit userId. It adds no extra keys and falls into toBundle's else
     * branch.
     */
    data class YouCertificatesView(override var from: String? = null, override val to: String = "you_certificates_view", override var userId: Int?) :
        ViewEvent("screen_viewed")

    /**
     * courseId is written as a String under course_id, the same key and type that CourseView uses.
     */
    data class AddCourseToUserLearningPath(
        override var from: String? = null,
        override val to: String = "add_course_to_ulp",
        override var userId: Int? = null,
        val courseId: String
    ) : ViewEvent("screen_viewed")


}
