package com.renmefen.domain.models.tracking

/**
 * Private constructor means only the nested data classes can extend this, so the set of events is
 * closed; nameEvent is the shared event group and type is the action within it.
 */
abstract class ActionEvent private constructor(
    val nameEvent: String
): AnalyticsEvent {

    data class CloseLive(
        override val type: String? = "close",
        override var userId: Int? = null,
        val liveId: String,
        val isConf: Boolean,
    ) :
        ActionEvent(
            nameEvent = "live",
        )

    data class DeleteAccount(
        override val type: String? = "delete_account",
        override var userId: Int? = null,
        val user: String
    ) : ActionEvent(
        nameEvent = "account"
    )

    /**
     * userId has no default here, so every caller must pass it, even if null.
     */
    data class DeepLink(
        override val type: String? = null,
        override var userId: Int?,
        val url: String
    ) : ActionEvent(
        nameEvent = "deeplink"
    )

    /**
     * Shares the "material_view_extras" group with the other contribution and summary events; type
     * tells them apart.
     */
    data class ContributionsCreate(
        override val type: String? = "create",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int,
        val isQuestion: Boolean,
    ) : ActionEvent(
        nameEvent = "material_view_extras"
    )

    /**
     * Unlike its siblings, type has no default and is non-null, so the caller must supply the
     * action each time.
     */
    data class ContributionLike(
        override val type: String,
        override var userId: Int? = null,
        val materialId: Int?,
        val courseId: Int?,
        val contributionId: Long?
    ) : ActionEvent(
        nameEvent = "material_view_extras"
    )

    data class ClickShowSummary(
        override val type: String? = "video_summary",
        override var userId: Int? = null,
        val materialId: Int? = null
    ) : ActionEvent(
        nameEvent = "material_view_extras"
    )

    data class ContributionsRespond(
        override val type: String? = "respond",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int,
        val parentId: Int,
        val isQuestion: Boolean
    ) : ActionEvent(
        nameEvent = "material_view_extras"
    )

}
