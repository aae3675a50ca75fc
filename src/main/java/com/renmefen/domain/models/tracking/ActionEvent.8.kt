package com.renmefen.domain.models.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subclass gets its analytics type and userId from AnalyticsEvent; userId is a var so it can
 * be filled in after the event is built.
 */
sealed class ActionEvent(name: String): AnalyticsEvent {

    /**
     * The default type is nullable here, unlike the other subclasses, so a caller may pass null
     * explicitly.
     */
    data class MinimizeLive(override val type: String? = "minimize",
                            override var userId: Int? = null,
                            val liveId : String,
                            val isConf : Boolean
    ) : ActionEvent("live")

    /**
     * type is non-null here and defaults to the same text that is passed to the parent
     * constructor.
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

    data class ProfileShareCertificate(
        override val type : String? = "share_certificate",
        override var userId : Int?,
        val courseId : Int
    ) : ActionEvent("you")

    data class ProfileDownloadCertificate(
        override val type : String? = "download_certificate",
        override var userId : Int?,
        val courseId : Int?
    ) : ActionEvent("download_certificate")

    data class Push(
        override val type : String? = null,
        override var userId : Int?,
        val url : String? = null,
        val section : String? = null
    ) : ActionEvent("push")

    data class NotificationOpen(
        override val type : String? = null,
        override var userId : Int?,
        val campaignId : Int? = null,
        val messageId : String,
        val templateId : Int
    ) : ActionEvent("notification_open")

    data class RecoveryPassword(
        override val type : String? = "recover_password",
        override var userId : Int? = null
    ) : ActionEvent("recover_password")
}

/**
 * Each profile click carries a default type, so callers usually set only userId.
 */
@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickInvitation(
    override val type: String = "click_invitation",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickLogout(
    override val type: String = "logout",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickUpdateProfile(
    override val type: String = "update_profile",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickDownloadApp(
    override val type: String = "download_app",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickHelpCenter(
    override val type: String = "help_center",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickCareerCauses(
    override val type: String = "career_services",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickTerms(
    override val type: String = "terms",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickPrivacyPolicy(
    override val type: String = "privacy_policy",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable


/**
 * type has no default and must be supplied for every network.
 */
@Parcelize
@kotlinx.serialization.Serializable
class ProfileClickSocialNetwork(
    override val type: String,
    override var userId: Int? = null,
    val type2: String
) : AnalyticsEvent, Parcelable {
    /**
     * Equality compares only userId and type, so two clicks that differ only in type2 are equal.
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
     * Matches equals by hashing only userId and type; a null userId counts as 0, so the result is
     * then type.hashCode().
     */
    override fun hashCode(): Int {
        var result = userId ?: 0
        result = 31 * result + type.hashCode()
        return result
    }
}

/**
 * The class has no Serializable annotation, unlike its neighbours. Parcelize writes only
 * primary-constructor properties, so the fixed type is not stored and comes back from the getter.
 */
@Parcelize
class DetailsViewedScreen(override var userId: Int?, val courseId: String) : ActionEvent("viewed_screen"),
    Parcelable {
    /**
     * A getter rather than a stored value, so every instance reports the same type and it cannot
     * be overridden per instance.
     */
    override val type: String
        get() = "viewed_screen"

    /**
     * Equality covers type, userId and courseId, the same fields that hashCode uses.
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
     * Example with userId = null: the result is 31 * (31 * type.hashCode() + 0) +
     * courseId.hashCode().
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
 * The four tab events share the type "click_tab" and differ only by the default tabName, which is
 * sent as written.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabMaterial(
    override val type: String = "click_tab",
    override var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Material de apoyo",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabLesson(
    override val type: String = "click_tab",
    override var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Cursos",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabComments(
    override val type: String = "click_tab",
    override var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Comentarios",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickTabSimilarContent(
    override val type: String = "click_tab",
    override var userId: Int? = null,
    val courseId: String = "",
    val tabName: String = "Mas Contenido",
) : AnalyticsEvent, Parcelable

/**
 * contentId defaults to an empty string rather than null, so it is always present when the event
 * is serialized.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickShare(
    override val type: String = "share",
    override var userId: Int? = null,
    val contentId: String = "",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickReport(
    override val type: String = "report",
    override var userId: Int? = null,
    val contentId: String = "",
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickSubscribe(
    override val type: String = "subscribe",
    override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

/**
 * platformId is the only override of that AnalyticsEvent member among these classes, and it
 * defaults to "android".
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickUnsubscribe(
    override val type: String = "unsubscribe",
    override var userId: Int? = null,
    override val platformId: String = "android",
) : AnalyticsEvent, Parcelable


/**
 * courseId defaults to 0 when no course is given, and downloadId may stay null.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class DetailsClickResources(
    override val type: String = "resources",
    val downloadId: String? = null,
    override var userId: Int? = null,
    val courseId: Int = 0,
) : AnalyticsEvent, Parcelable

/**
 * type defaults to null here; the caller supplies text and, if needed, the type.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ClickInvitationHome(val text: String,
                               override val type: String? = null,
                               override var userId: Int? = null
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class HeartClick(override val type: String? = null,
                      override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class WriteCommentLesson(
    override val type: String,
    override var userId: Int? = null,
    val lessonSlug: String,
) : AnalyticsEvent, Parcelable {
    /**
     * These overrides compare and hash the same fields that the generated data-class members would
     * use, with the same null-to-0 rule for userId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteCommentLesson

        if (type != other.type) return false
        if (userId != other.userId) return false
        if (lessonSlug != other.lessonSlug) return false

        return true
    }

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

@Parcelize
@kotlinx.serialization.Serializable
data class WriteCommentSolve(
    override val type: String,
    override var userId: Int? = null,
    val challengeId: String,
) : AnalyticsEvent, Parcelable {
    /**
     * Same pattern as WriteCommentLesson, with challengeId in place of lessonSlug.
     */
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

@Parcelize
@kotlinx.serialization.Serializable
data class ClickCardLive(
    val routeTitle: String? = null,
    override val type: String? = null,
    override var userId: Int? = null,
    val channel: String?,
    val lessonId: String?,
    val routeId: String?
) : AnalyticsEvent, Parcelable {

    /**
     * All six properties take part in equality. Nulls compare equal to each other.
     */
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
     * Calling hashCode on a null value gives 0 in Kotlin, so any missing field adds 0 at its step.
     * With every field null the result is 0.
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
 * Add and undo use identical fields, so the class itself is what tells the two actions apart.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ClickAddFavouritePlaylist(
    override val type: String,
    override var userId: Int? = null,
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
    override val type: String,
    override var userId: Int? = null,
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
    override val type: String,
    override var userId: Int? = null,
    val playlistSlug: String,
    val itemId: Int
) : AnalyticsEvent, Parcelable {
    /**
     * itemId is part of equality, so starting the same playlist at another item is a different
     * event.
     */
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
     * itemId is already an Int, so it is added directly without calling hashCode.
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
    override val type: String,
    override var userId: Int? = null,
    val courseId: Int,
) : AnalyticsEvent, Parcelable {
    /**
     * Equality and hashCode ignore courseId, so completions for different courses by the same user
     * with the same type are equal.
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
     * Kept consistent with equals: courseId is left out here as well.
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
 * Counterpart of ActionEvent.MinimizeLive. Here type defaults to null, not to a fixed value.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ExpandLive(override val type: String? = null,
                      override var userId: Int? = null,
                      val liveId : String,
                      val isConf : Boolean
) : AnalyticsEvent, Parcelable

/**
 * The type is fixed to "click_tab" by default; tabName carries which tab was chosen.
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ClickTabHome(val tabName : String,
                        override val type: String = "click_tab",
                        override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class ClickTabProfile(val tabName : String,
                           override val type: String = "click_tab",
                           override var userId: Int? = null,
) : AnalyticsEvent, Parcelable

/**
 * screenName is required. The type defaults to "screen_viewed".
 */
@Parcelize
@kotlinx.serialization.Serializable
data class ScreenViewProfile(val screenName : String,
                             override val type: String = "screen_viewed",
                             override var userId: Int? = null
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class ProfileClickManageDownload(
    override val type : String = "manage_download",
    override var userId : Int? = null
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class ProfileClickAppVersion(
    override val type : String = "app_version",
    override var userId : Int? = null
) : AnalyticsEvent, Parcelable

@Parcelize
@kotlinx.serialization.Serializable
data class ProfileClickDeleteAccount(
    override val type : String = "delete_account",
    override var userId : Int? = null
) : AnalyticsEvent, Parcelable
