package com.renmefen.domain.models.tracking

/**
 * Each subclass fixes its category in the constructor call, and every subclass shown passes a null
 * error, so only type, userId and the extra fields vary per event.
 */
sealed class ActionEvent(
    override val category: String,
    override val error: ErrorAnalytics?
): AnalyticsEvent  {
    data class LearningPathRemovedFromUser(override val type: String? = "delete", override var userId: Int?, val lpId: Int) : ActionEvent(category = "learning_paths", error = null)
    data class LikeInLive(override val type: String? = "like", override var userId: Int?, val liveId: String, val createdAt: String, val isConf: Boolean, val messageType: String, val originMessageId: Int) : ActionEvent(category = "live", error = null)
    data class LiveAddedToCalendar(override val type: String? = "add_to_calendar", override var userId: Int?, val liveId: String, val isConf: Boolean) : ActionEvent(category = "live", error = null)
    data class LogInEmail(override val type: String? = "email", override var userId: Int?, val method: String = "email") : ActionEvent(category = "log_in", error = null)
    data class LogInSSO(override val type: String? = "SSO", override var userId: Int?, val method: String = "web") : ActionEvent(category = "log_in", error = null)
    /**
     * Social log-in reuses the "SSO" type and sets method "SSO", while LogInSSO sets method "web".
     */
    data class LogInSocial(override val type: String? = "SSO", override var userId: Int?, val method: String = "SSO") : ActionEvent(category = "log_in", error = null)
    /**
     * Log-out has no type by default, unlike the other subclasses shown.
     */
    data class LogOut(override val type: String? = null, override var userId: Int?) : ActionEvent(category = "log_out", error = null)
    /**
     * userId defaults to null here, so this event can be built without a user.
     */
    data class MaterialViewBackground(override val type: String? = "background", override var userId: Int? = null, val materialId: Int, val courseId: Int) : ActionEvent(category = "material_view_extras", error = null)
}
