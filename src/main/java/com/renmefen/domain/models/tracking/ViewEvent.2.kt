package com.renmefen.domain.models.tracking

/**
 * Every subclass passes "screen_viewed" as eventName, so the event name never tells screens apart;
 * the screen is identified by to, and any extra fields carry the screen's parameters.
 */
sealed class ViewEvent(val eventName: String) {
    /**
     * from and userId are var so they can be filled in after the event is built, for example once
     * the previous screen or the signed-in user is known. Because they sit in the data class
     * constructors, changing them also changes equals and hashCode, so avoid mutating an event
     * stored in a hash-based collection.
     */
    abstract var from: String?
    abstract val to: String
    /**
     * Null means no user id was supplied; every subclass except the certificate views defaults it
     * to null.
     */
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
     * BaseScreen is the only subclass with no default for to, so callers must name the screen
     * themselves; it covers screens without a dedicated subclass.
     */
    data class BaseScreen(override var from: String? = null, override val to: String, override var userId: Int? = null) :
        ViewEvent("screen_viewed")

    /**
     * courseId is a String here but an Int in CreateContributionsView and
     * YouCertificateDetailView, so the same course cannot be passed between these events without
     * conversion.
     */
    data class CourseView(
        override var from: String? = null,
        override val to: String = "course_view",
        override var userId: Int? = null,
        val courseId: String
    ) :
        ViewEvent("screen_viewed")

    /**
     * parentId is optional and defaults to null, while materialId and courseId are required.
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
     * isConf has no default and must always be given with liveId.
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
     * materialId may be null while courseId is required, so this event can be built with only a
     * course.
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
     * Both schoolId and schoolSlug default to null, so the event can carry either identifier,
     * both, or neither.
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

    /**
     * shortId is an Int, unlike the String ids used by most other views.
     */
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
     * Unlike most subclasses, userId has no default here, so every caller must pass it explicitly,
     * even if only as null.
     */
    data class YouCertificateDetailView(
        override var from: String? = null,
        override val to: String = "you_certificate_detail_view",
        override var userId: Int?,
        val courseId: Int

    ) : ViewEvent("screen_viewed")

    /**
     * userId has no default here either, so constructing this event always requires an explicit
     * userId argument.
     */
    data class YouCertificatesView(override var from: String? = null, override val to: String = "you_certificates_view", override var userId: Int?) :
        ViewEvent("screen_viewed")

    data class AddCourseToUserLearningPath(
        override var from: String? = null,
        override val to: String = "add_course_to_ulp",
        override var userId: Int? = null,
        val courseId: String
    ) : ViewEvent("screen_viewed")


}
