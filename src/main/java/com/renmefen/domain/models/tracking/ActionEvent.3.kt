package com.renmefen.domain.models.tracking

// Nested event types of ActionEvent, each a data holder for one kind of tracked user action.
// The constructor argument is the section the action belongs to (e.g. "home", "live").
sealed class ActionEvent(
        name: String,
) : AnalyticsEvent {
    /**
     * Every property has a default, so this event can be built with no arguments; userId is a var
     * and can be filled in after construction.
     */
    data class ExploreSwipeSchools(
            override val type: String? = "schools_swipe",
            override var userId: Int? = null,
    ) : ActionEvent("explore")

    /**
     * The only event here whose type defaults to null, and userId has no default, so callers must
     * pass it explicitly.
     */
    data class Exam(
            override val type: String? = null,
            override var userId: Int?,
            val url: String,
            val courseId: Int,
    ) : ActionEvent("exam")

    data class HomeClickCourse(
            override val type: String? = "course_click",
            override var userId: Int? = null,
            val origin: String? = null,
            val courseId: Int? = null,
            val schoolId: Int? = null,
    ) : ActionEvent("home")

    /**
     * Every field except type is required, so a dislike can only be built with the full message
     * context.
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

    data class DismissRecentMaterialHome(
            override val type: String? = "material_dismiss",
            override var userId: Int? = null,
            val materialId: Int,
    ) : ActionEvent("home")

    /**
     * value holds the new state of the Wi-Fi-only download setting.
     */
    data class DownloadWifiAccount(
            override val type: String? = "downloads_only_wifi",
            override var userId: Int? = null,
            val value: Boolean,
    ) : ActionEvent("account")

    data class DownloadDelete(
            override val type: String? = "download_delete",
            override var userId: Int? = null,
            val courseId: Int,
    ) : ActionEvent("downloads")
}
