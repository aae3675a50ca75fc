package com.renmefen.domain.models.tracking

/**
 * Subclasses override type, so reading type on any event returns the subclass value such as
 * "miniplayer_play", not the string passed to this constructor.
 */
sealed class ActionEvent(
    override val type: String
) : AnalyticsEvent {


    /**
     * userId is a var so it can be filled in after the event is built; it defaults to null.
     */
    data class MaterialViewMiniPlayerPlay(
        override val type: String = "miniplayer_play",
        override var userId: Int? = null,
        val isVertical: Boolean = true,
        val materialId: Int
    ) : ActionEvent("material_view_extras")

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
     * mode and seconds have no defaults, so every jump must state both.
     */
    data class MaterialViewProgressJump(
        override val type: String = "progress_jump",
        override var userId: Int? = null,
        val materialId: Int,
        val mode: String,
        val seconds: Long,
    ) : ActionEvent("material_view_extras")

    /**
     * isVertical is nullable here and defaults to null, unlike the miniplayer events, which
     * default to true.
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

    data class MaterialViewResources(
        override val type: String = "resources",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int
    ) : ActionEvent("material_view_extras")

}
