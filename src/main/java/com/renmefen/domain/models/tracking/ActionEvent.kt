/*
 * Defines the analytics event payloads the app builds when a user acts on a screen. Events inside
 * the ActionEvent sealed hierarchy pass a fixed eventName to the base constructor and take a
 * default type string, so together the two identify the action. The top-level classes after it
 * implement AnalyticsEvent directly, carry type only as a constructor property, have no eventName,
 * and are Parcelable and kotlinx-serializable. Every event keeps userId as a var, so it can be
 * created without a user and filled in later. Several classes write equals, hashCode and toString
 * by hand, and some of them compare only some of their properties.
 */
package com.renmefen.domain.models.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * eventName is a group name that many subclasses share; for example "live" covers CastLive,
 * AcceptLiveRules, CloseLive, DislikeInLive, LikeInLive, LiveAddedToCalendar and MinimizeLive, and
 * only type tells them apart. Because the class is sealed, a when expression over ActionEvent must
 * list every subclass, including DetailsViewedScreen further down, so adding a subclass breaks
 * such expressions until they are extended.
 */
sealed class ActionEvent(val eventName: String) : AnalyticsEvent {

  /**
   * type is nullable here, but a subclass may narrow it to a non-null String, as the MaterialView
   * events and PaymentCompleted do. Subclasses whose default is null (AudioMode, DeepLink, Exam,
   * LogOut, Push, NotificationOpen) are told apart by eventName alone unless the caller passes a
   * type.
   */
  abstract val type: String?
  abstract var userId: Int?

  data class AudioMode(
    override val type: String? = null,
    override var userId: Int? = null,
    val materialId: Int,
    val isActivate: Boolean
  ) : ActionEvent("audio_mode")

  /**
   * Unlike the other "live" events, liveId here is an Int, not a String. The default type
   * "minimize" is the same as MinimizeLive's, and both use eventName "live". userId has no
   * default, so callers must pass it, even if only as null.
   */
  data class CastLive(
    override val type: String? = "minimize",
    override var userId: Int?,
    val liveId: Int,
    val isConf: Boolean
  ) : ActionEvent("live")

  /**
   * Shares eventName "chat_ai" with ChatAIMessageSent; the two differ only by type and their
   * payload field.
   */
  data class ChatAICommandExecuted(
    override val type: String? = "command_executed",
    override var userId: Int?,
    val commandId: String
  ) : ActionEvent("chat_ai")

  /**
   * url holds the link of the promo banner that was clicked.
   */
  data class BannerPromoClick(
    override val type: String? = "promo_banner",
    override var userId: Int?,
    val url: String
  ) : ActionEvent("promo")

  /**
   * to holds the theme mode selected on the account screen.
   */
  data class ChangeThemeModeAccount(
    override val type: String? = "style_change",
    override var userId: Int? = null,
    val to: String
  ) : ActionEvent("account")

  /**
   * message carries the text the user sent.
   */
  data class ChatAIMessageSent(
    override val type: String? = "send_message",
    override var userId: Int?,
    val message: String
  ) : ActionEvent("chat_ai")

  /**
   * value records the new state of the account option, as does value in DownloadWifiAccount under
   * the same "account" eventName.
   */
  data class CleanDownloadAccount(
    override val type: String? = "downloads_clear",
    override var userId: Int? = null,
    val value: Boolean
  ) : ActionEvent("account")

  /**
   * liveId is a String here, as in the other "live" events except CastLive.
   */
  data class AcceptLiveRules(
    override val type: String? = "accept_rules",
    override var userId: Int?,
    val liveId: String,
    val isConf: Boolean
  ) : ActionEvent("live")

    /**
     * userId defaults to null here, unlike AcceptLiveRules, so this event can be built from liveId
     * and isConf alone.
     */
    data class CloseLive(
        override val type: String? = "close",
        override var userId: Int? = null,
        val liveId: String,
        val isConf: Boolean,
    ) :
        ActionEvent("live")

    /**
     * user is a String, while userId is the Int that every event carries.
     */
    data class DeleteAccount(
        override val type: String? = "delete_account",
        override var userId: Int? = null,
        val user: String
    ) : ActionEvent("account")

    /**
     * The default type is null, so the event is identified only by eventName "deeplink" and url.
     */
    data class DeepLink(
        override val type: String? = null,
        override var userId: Int?,
        val url: String
    ) : ActionEvent("deeplink")

    /**
     * Shares eventName "material_view_extras" with ContributionLike, ClickShowSummary,
     * ContributionsRespond and the MaterialView events, and type "create" with LearningPathCreated
     * under a different eventName.
     */
    data class ContributionsCreate(
        override val type: String? = "create",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int,
        val isQuestion: Boolean,
    ) : ActionEvent("material_view_extras")

    /**
     * type is a non-null String with no default, so the caller must choose it. The id fields are
     * nullable but have no defaults, so each must still be passed explicitly.
     */
    data class ContributionLike(
        override val type: String,
        override var userId: Int? = null,
        val materialId: Int?,
        val courseId: Int?,
        val contributionId: Long?
    ) : ActionEvent("material_view_extras")

    /**
     * All fields have defaults, so ClickShowSummary() is valid and sends a null materialId.
     */
    data class ClickShowSummary(
        override val type: String? = "video_summary",
        override var userId: Int? = null,
        val materialId: Int? = null
    ) : ActionEvent("material_view_extras")

    /**
     * parentId identifies the contribution being responded to; isQuestion is carried as given.
     */
    data class ContributionsRespond(
        override val type: String? = "respond",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int,
        val parentId: Int,
        val isQuestion: Boolean
    ) : ActionEvent("material_view_extras")

    /**
     * Has the same type "schools_swipe" as HomeSwipeSchools; only eventName, "explore" versus
     * "home", separates them.
     */
    data class ExploreSwipeSchools(
            override val type: String? = "schools_swipe",
            override var userId: Int? = null,
    ) : ActionEvent("explore")

    /**
     * type defaults to null, so eventName "exam" plus url and courseId make up the payload.
     */
    data class Exam(
            override val type: String? = null,
            override var userId: Int?,
            val url: String,
            val courseId: Int,
    ) : ActionEvent("exam")

    /**
     * Every field is optional, so a click can be logged with any subset of origin, courseId and
     * schoolId.
     */
    data class HomeClickCourse(
            override val type: String? = "course_click",
            override var userId: Int? = null,
            val origin: String? = null,
            val courseId: Int? = null,
            val schoolId: Int? = null,
    ) : ActionEvent("home")

    /**
     * Has the same fields as LikeInLive; only the default type, "dislike" versus "like", separates
     * them.
     */
    data class DislikeInLive(
            override val type: String? = "dislike",
            override var userId: Int?,
            val liveId: String,
            val createdAt: String,
            val isConf: Boolean,
            val messageType: String,
            val originMessageId: Int,
    ) : ActionEvent("live")

    /**
     * materialId is required; the home group's other required ids are tipId, lpId and the material
     * and course pair.
     */
    data class DismissRecentMaterialHome(
            override val type: String? = "material_dismiss",
            override var userId: Int? = null,
            val materialId: Int,
    ) : ActionEvent("home")

    /**
     * Shares eventName "account" with CleanDownloadAccount and ChangeThemeModeAccount; value holds
     * the new state of the option.
     */
    data class DownloadWifiAccount(
            override val type: String? = "downloads_only_wifi",
            override var userId: Int? = null,
            val value: Boolean,
    ) : ActionEvent("account")

    /**
     * The only event here with eventName "downloads"; it records the courseId whose download was
     * deleted.
     */
    data class DownloadDelete(
            override val type: String? = "download_delete",
            override var userId: Int? = null,
            val courseId: Int,
    ) : ActionEvent("downloads")

    /*listado de eventos de home*/
    data class HomeClickTip(
        override val type: String? = "tip_click",
        override var userId: Int? = null,
        val tipId: Int
    ) : ActionEvent("home")

    /**
     * Needs both materialId and courseId, whereas HomeClickTip and HomeClickLp need a single id.
     */
    data class HomeClickMaterial(
        override val type: String? = "material_click",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int
    ) : ActionEvent("home")

    /**
     * Swipe events in the home group carry no payload besides type and userId, except
     * HomeSwipeCourses (optional lpId) and HomeSwipeTips (required tipId).
     */
    data class HomeSwipeSchools(
        override val type: String? = "schools_swipe",
        override var userId: Int? = null,
    ) : ActionEvent("home")

    data class HomeSwipeMaterial(
        override val type: String? = "materials_swipe",
        override var userId: Int? = null,
    ) : ActionEvent("home")

    /**
     * lpId is required, while in HomeSwipeCourses it is optional.
     */
    data class HomeClickLp(
        override val type: String? = "lp_click",
        override var userId: Int? = null,
        val lpId: Int
    ) : ActionEvent("home")

    data class HomeSwipeRecommendedCourse(
        override val type: String? = "recommended_last_course_swipe",
        override var userId: Int? = null,
    ) : ActionEvent("home")

    data class HomeSwipeCurrentLp(
        override val type: String? = "current_ulps_swipe",
        override var userId: Int? = null,
    ) : ActionEvent("home")

    /**
     * lpId defaults to null, so HomeSwipeCourses() is valid without one.
     */
    data class HomeSwipeCourses(
        override val type: String? = "courses_swipe",
        override var userId: Int? = null,
        val lpId: Int? = null
    ) : ActionEvent("home")

    data class HomeSwipeLive(
        override val type: String? = "lives_swipe",
        override var userId: Int? = null,
    ) : ActionEvent("home")
    /*finaliza listado de eventos de home*/

    data class LearningPathCreated(
        override val type: String? = "create",
        override var userId: Int?,
        val lpId: Int
    ) : ActionEvent("learning_paths")

    data class LearningPathNameChanged(
        override val type: String? = "change_name",
        override var userId: Int?,
        val lpId: Int
    ) : ActionEvent("learning_paths")

    /**
     * Learning path events all use eventName "learning_paths", and each leaves userId without a
     * default, so the caller must pass it.
     */
    data class LearningPathAddedToUser(
        override val type: String? = "add_route",
        override var userId: Int?,
        val lpId: Int
    ) : ActionEvent("learning_paths")

    /**
     * origin is optional; the other learning path events carry only lpId, or lpId and courseId.
     */
    data class LearningPathAddedCourse(
        override val type: String? = "add_course",
        override var userId: Int?,
        val lpId: Int,
        val courseId: Int,
        val origin: String? = null
    ) : ActionEvent("learning_paths")

    /**
     * Counterpart of LearningPathAddedCourse with type "remove_course" and no origin.
     */
    data class LearningPathRemovedCourse(
        override val type: String? = "remove_course",
        override var userId: Int?,
        val lpId: Int,
        val courseId: Int
    ) : ActionEvent("learning_paths")

    data class LearningPathOrderChanged(
        override val type: String? = "order_course",
        override var userId: Int?,
        val lpId: Int
    ) : ActionEvent("learning_paths")

    data class HomeSwipeShorts(
        override val type: String? = "shorts_swipe",
        override var userId: Int? = null
    ) : ActionEvent("home")

    /**
     * Unlike the other home swipe events, this one needs an id, tipId.
     */
    data class HomeSwipeTips(
        override val type: String? = "tips_swipe",
        override var userId: Int? = null,
        val tipId: Int
    ) : ActionEvent("home")

    /**
     * Removing a path from the user uses type "delete", while adding one uses "add_route".
     */
    data class LearningPathRemovedFromUser(override val type: String? = "delete", override var userId: Int?, val lpId: Int) : ActionEvent("learning_paths")
    data class LikeInLive(override val type: String? = "like", override var userId: Int?, val liveId: String, val createdAt: String, val isConf: Boolean, val messageType: String, val originMessageId: Int) : ActionEvent("live")
    data class LiveAddedToCalendar(override val type: String? = "add_to_calendar", override var userId: Int?, val liveId: String, val isConf: Boolean) : ActionEvent("live")
    /**
     * type and method both default to "email".
     */
    data class LogInEmail(override val type: String? = "email", override var userId: Int?, val method: String = "email") : ActionEvent("log_in")
    /**
     * LogInSSO and LogInSocial both default type to "SSO"; only method, "web" versus "SSO",
     * separates them.
     */
    data class LogInSSO(override val type: String? = "SSO", override var userId: Int?, val method: String = "web") : ActionEvent("log_in")
    data class LogInSocial(override val type: String? = "SSO", override var userId: Int?, val method: String = "SSO") : ActionEvent("log_in")
    /**
     * Carries only userId; type is null unless given.
     */
    data class LogOut(override val type: String? = null, override var userId: Int?) : ActionEvent("log_out")
    /**
     * type stays nullable here, while its counterpart MaterialViewForeground narrows it to a
     * non-null String.
     */
    data class MaterialViewBackground(override val type: String? = "background", override var userId: Int? = null, val materialId: Int, val courseId: Int) : ActionEvent("material_view_extras")

    /**
     * isVertical defaults to true, so only materialId is required.
     */
    data class MaterialViewMiniPlayerPlay(
        override val type: String = "miniplayer_play",
        override var userId: Int? = null,
        val isVertical: Boolean = true,
        val materialId: Int
    ) : ActionEvent("material_view_extras")

    /**
     * Mirror of MaterialViewMiniPlayerPlay with type "miniplayer_pause".
     */
    data class MaterialViewMiniPlayerPause(
        override val type: String = "miniplayer_pause",
        override var userId: Int? = null,
        val isVertical: Boolean = true,
        val materialId: Int
    ) : ActionEvent("material_view_extras")

    data class MaterialViewForeground(
        override val type: String = "foreground",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int
    ) : ActionEvent("material_view_extras")

    /**
     * mode and seconds describe the jump; seconds is a Long, the only Long field among these
     * events.
     */
    data class MaterialViewProgressJump(
        override val type: String = "progress_jump",
        override var userId: Int? = null,
        val materialId: Int,
        val mode: String,
        val seconds: Long,
    ) : ActionEvent("material_view_extras")

    /**
     * isVertical is nullable and defaults to null here, unlike the miniplayer events, where it
     * defaults to true.
     */
    data class MaterialViewMinimize(
        override val type: String = "minimize",
        override var userId: Int? = null,
        val materialId: Int,
        val isVertical: Boolean? = null
    ) : ActionEvent("material_view_extras")

    data class MaterialViewDownloadCourse(
        override val type: String = "download_course",
        override var userId: Int? = null,
        val courseId: Int
    ) : ActionEvent("material_view_extras")

    /**
     * Has the same type "resources" as DetailsClickResources, which is a separate top-level class.
     */
    data class MaterialViewResources(
        override val type: String = "resources",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int
    ) : ActionEvent("material_view_extras")

    /**
     * liveId is a String; CastLive has the same type "minimize" with an Int liveId.
     */
    data class MinimizeLive(override val type: String? = "minimize",
                            override var userId: Int? = null,
                            val liveId : String,
                            val isConf : Boolean
    ) : ActionEvent("live")

    /**
     * userId comes first and has no default, so positional calls begin with it. type is overridden
     * as a non-null var, so it can be reassigned after construction. eventName and the default
     * type are both "android_app_purchase".
     */
    data class PaymentCompleted(
        override var userId: Int?,
        override var type: String  = "android_app_purchase",
        val itemName: String,
        val qty: Int,
        val price: Double,
        val revenue: Double,
        val currency : String,
        val transactionId : String
    ) : ActionEvent("android_app_purchase")

    /**
     * Its eventName is "you", while the paired ProfileDownloadCertificate uses
     * "download_certificate" as its eventName.
     */
    data class ProfileShareCertificate(
        override val type : String? = "share_certificate",
        override var userId : Int?,
        val courseId : Int
    ) : ActionEvent("you")

    /**
     * courseId is nullable with no default, so it must be passed, even as null.
     */
    data class ProfileDownloadCertificate(
        override val type : String? = "download_certificate",
        override var userId : Int?,
        val courseId : Int?
    ) : ActionEvent("download_certificate")

    /**
     * url and section default to null, so only userId is required.
     */
    data class Push(
        override val type : String? = null,
        override var userId : Int?,
        val url : String? = null,
        val section : String? = null
    ) : ActionEvent("push")

    /**
     * messageId and templateId are required; campaignId may be omitted and defaults to null.
     */
    data class NotificationOpen(
        override val type : String? = null,
        override var userId : Int?,
        val campaignId : Int? = null,
        val messageId : String,
        val templateId : Int
    ) : ActionEvent("notification_open")

    /**
     * Needs no arguments; userId defaults to null and type to "recover_password".
     */
    data class RecoveryPassword(
        override val type : String? = "recover_password",
        override var userId : Int? = null
    ) : ActionEvent("recover_password")
}

/**
 * These ProfileClick classes implement AnalyticsEvent directly and are not ActionEvent subclasses,
 * so they have no eventName. They are plain classes, not data classes, so equality is reference
 * identity, and two separate instances never compare equal.
 */
@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickInvitation(
    val type: String = "click_invitation",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickLogout(
    val type: String = "logout",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickUpdateProfile(
    val type: String = "update_profile",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickDownloadApp(
    val type: String = "download_app",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickHelpCenter(
    val type: String = "help_center",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

/**
 * The default type is "career_services", and callers should rely on that value rather than the
 * class name.
 */
@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickCareerCauses(
    val type: String = "career_services",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickTerms(
    val type: String = "terms",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickPrivacyPolicy(
    val type: String = "privacy_policy",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable


/**
 * type has no default, and type2 is a second required string, so every social network click has to
 * name both.
 */
@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickSocialNetwork(
    val type: String,
    var userId: Int? = null,
    val type2: String
) : AnalyticsEvent, Parcelable {
    /**
     * Equality checks only userId and type, so two instances that differ only in type2 compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileClickSocialNetwork

        if (userId != other.userId) return false
        if (type != other.type) return false

        return true
    }

    /**
     * For example, with userId null the seed is 0, so the result is 31 * 0 + type.hashCode(),
     * which is just the hash of type; type2 never affects it.
     */
    override fun hashCode(): Int {
        var result = userId ?: 0
        result = 31 * result + type.hashCode()
        return result
    }
}

/**
 * Declared outside the sealed class body but still extends ActionEvent, with eventName
 * "viewed_screen". type is a getter, not a constructor property, so Parcelize writes only userId
 * and courseId into the Parcel.
 */
@Parcelize
class DetailsViewedScreen(override var userId: Int?, val courseId: String) : ActionEvent("viewed_screen"),
    Parcelable {
    override val type: String
        get() = "viewed_screen"

    /**
     * type is the same constant on every instance, so in practice equality depends on userId and
     * courseId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DetailsViewedScreen

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (courseId != other.courseId) return false

        return true
    }

    /**
     * With userId 7, the result is (31 * type.hashCode() + 7) * 31 + courseId.hashCode(); Int
     * overflow wraps silently, so large values are expected. A null userId counts as 0.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (userId ?: 0)
        result = 31 * result + courseId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailsViewedScreen(type='$type', userId=$userId, courseId='$courseId')"
    }
}

/**
 * The four DetailsClickTab classes share type "click_tab" and differ only by the default tabName.
 * courseId defaults to an empty string, and as data classes they compare all four properties.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabMaterial(
    val type: String = "click_tab",
    var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Material de apoyo",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabLesson(
    val type: String = "click_tab",
    var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Cursos",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabComments(
    val type: String = "click_tab",
    var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Comentarios",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabSimilarContent(
    val type: String = "click_tab",
    var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Mas Contenido",
) : AnalyticsEvent, Parcelable

/**
 * contentId defaults to an empty string, as in DetailsClickReport.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickShare(
    val type: String = "share",
    var userId: Int? = null,
    val contentId: String = "",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickReport(
    val type: String = "report",
    var userId: Int? = null,
    val contentId: String = "",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickSubscribe(
    val type: String = "subscribe",
    var userId: Int? = null,
) : AnalyticsEvent, Parcelable

/**
 * platformId defaults to "android"; DetailsClickSubscribe has no such field.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickUnsubscribe(
    val type: String = "unsubscribe",
    var userId: Int? = null,
    val platformId: String = "android",
) : AnalyticsEvent, Parcelable


/**
 * downloadId is the second parameter, ahead of userId, so positional calls differ from the sibling
 * classes. courseId defaults to 0, not null.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickResources(
    val type: String = "resources",
    val downloadId: String? = null,
    var userId: Int? = null,
    val courseId: Int = 0,
) : AnalyticsEvent, Parcelable

/**
 * text is the only required field and comes first.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ClickInvitationHome(val text: String,
                               val type: String? = null,
                               var userId: Int? = null
) : AnalyticsEvent, Parcelable

/**
 * Both fields are optional, so HeartClick() is valid.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class HeartClick(val type: String? = null,
                      var userId: Int? = null,
) : AnalyticsEvent, Parcelable

/**
 * The hand-written equals, hashCode and toString cover all three constructor properties. Because
 * userId is a var used in hashCode, changing it after the object is put in a hash-based collection
 * changes its hash.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class WriteCommentLesson(
    val type: String,
    var userId: Int? = null,
    val lessonSlug: String,
) : AnalyticsEvent, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteCommentLesson

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (lessonSlug != other.lessonSlug) return false

        return true
    }

    /**
     * With userId null, the result is 31 * (31 * type.hashCode() + 0) + lessonSlug.hashCode(),
     * computed with wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (userId ?: 0)
        result = 31 * result + lessonSlug.hashCode()
        return result
    }

    override fun toString(): String {
        return "WriteCommentLesson(type='$type', userId=$userId, lessonSlug='$lessonSlug')"
    }
}

/**
 * Same shape as WriteCommentLesson, with challengeId in place of lessonSlug.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class WriteCommentSolve(
    val type: String,
    var userId: Int? = null,
    val challengeId: String,
) : AnalyticsEvent, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteCommentSolve

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (challengeId != other.challengeId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (userId ?: 0)
        result = 31 * result + challengeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "WriteCommentSolve(type='$type', userId=$userId, challengeId='$challengeId')"
    }
}

/**
 * Every field is nullable; channel, lessonId and routeId have no defaults, so they must be passed
 * explicitly.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ClickCardLive(
    val routeTitle: String? = null,
    val type: String? = null,
    var userId: Int? = null,
    val channel: String?,
    val lessonId: String?,
    val routeId: String?
) : AnalyticsEvent, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClickCardLive

        if (routeTitle != other.routeTitle) return false
        if (type != other.type) return false
        if (userId != other.userId) return false
        if (channel != other.channel) return false
        if (lessonId != other.lessonId) return false
        if (routeId != other.routeId) return false

        return true
    }

    /**
     * hashCode on a nullable String uses Kotlin's nullable extension, which returns 0 for null. An
     * instance with every field null therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = routeTitle.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (userId ?: 0)
        result = 31 * result + channel.hashCode()
        result = 31 * result + lessonId.hashCode()
        result = 31 * result + routeId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClickCardLive(routeTitle=$routeTitle, type=$type, userId=$userId, channel=$channel, lessonId=$lessonId, routeId=$routeId)"
    }


}

/**
 * ClickAddFavouritePlaylist and ClickUndoFavouritePlaylist have identical fields and equality;
 * only the class, and whatever type the caller passes, separates them.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ClickAddFavouritePlaylist(
    val type: String,
    var userId: Int? = null,
    val playlistSlug: String
) : AnalyticsEvent, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClickAddFavouritePlaylist

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (playlistSlug != other.playlistSlug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (userId ?: 0)
        result = 31 * result + playlistSlug.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClickAddFavouritePlaylist(type='$type', userId=$userId, playlistSlug='$playlistSlug')"
    }
}

@Parcelize
@kotlinx.serialization.Serializable
data class ClickUndoFavouritePlaylist(
    val type: String,
    var userId: Int? = null,
    val playlistSlug: String
) : AnalyticsEvent, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClickUndoFavouritePlaylist

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (playlistSlug != other.playlistSlug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (userId ?: 0)
        result = 31 * result + playlistSlug.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClickUndoFavouritePlaylist(type='$type', userId=$userId, playlistSlug='$playlistSlug')"
    }
}

@Parcelize
@kotlinx.serialization.Serializable
data class ClickStartPlaylist(
    val type: String,
    var userId: Int? = null,
    val playlistSlug: String,
    val itemId: Int
) : AnalyticsEvent, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClickStartPlaylist

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (playlistSlug != other.playlistSlug) return false
        if (itemId != other.itemId) return false

        return true
    }

    /**
     * itemId is added as its raw Int value, so with a null userId and itemId 3, the last step is
     * 31 * previous + 3.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (userId ?: 0)
        result = 31 * result + playlistSlug.hashCode()
        result = 31 * result + itemId
        return result
    }

    override fun toString(): String {
        return "ClickStartPlaylist(type='$type', userId=$userId, playlistSlug='$playlistSlug', itemId=$itemId)"
    }
}

@Parcelize
@kotlinx.serialization.Serializable
data class CourseRecordCompleted(
    val type: String,
    var userId: Int? = null,
    val courseId: Int,
) : AnalyticsEvent, Parcelable {
    /**
     * Equality checks only type and userId, so two completions for different courses by the same
     * user with the same type compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CourseRecordCompleted

        if (type != other.type) return false
        if (userId != other.userId) return false

        return true
    }

    /**
     * courseId is left out of the hash to match equals; with userId 12, the result is 31 *
     * type.hashCode() + 12.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (userId ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaymentCompleted(type=$type, userId=$userId, courseId=$courseId)"
    }
}

/**
 * liveId and isConf are required. This is a standalone AnalyticsEvent and not a member of the
 * ActionEvent "live" group.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ExpandLive(val type: String? = null,
                      var userId: Int? = null,
                      val liveId : String,
                      val isConf : Boolean
) : AnalyticsEvent, Parcelable

/**
 * tabName is required and comes first; type defaults to "click_tab", the same value the
 * DetailsClickTab classes use.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ClickTabHome(val tabName : String,
                        val type: String = "click_tab",
                        var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class ClickTabProfile(val tabName : String,
                           val type: String = "click_tab",
                           var userId: Int? = null,
) : AnalyticsEvent, Parcelable

/**
 * screenName is required; type defaults to "screen_viewed".
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ScreenViewProfile(val screenName : String,
                             val type: String = "screen_viewed",
                             var userId: Int? = null
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class ProfileClickManageDownload(
    val type : String = "manage_download",
    var userId : Int? = null
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class ProfileClickAppVersion(
    val type : String = "app_version",
    var userId : Int? = null
) : AnalyticsEvent, Parcelable

/**
 * The default type "delete_account" matches the ActionEvent DeleteAccount type, but this class has
 * no eventName and no user field.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ProfileClickDeleteAccount(
    val type : String = "delete_account",
    var userId : Int? = null
) : AnalyticsEvent, Parcelable
