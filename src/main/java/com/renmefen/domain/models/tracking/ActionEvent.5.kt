package com.renmefen.domain.models.tracking

// Tracked user actions; each event carries the category it is reported under.
sealed class ActionEvent(val category: String) : AnalyticsEvent {

    /**
     * Each type defaults to a fixed action name but stays overridable; the six learning path
     * events share the "learning_paths" category and differ only by that type.
     */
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

    data class LearningPathAddedToUser(
        override val type: String? = "add_route",
        override var userId: Int?,
        val lpId: Int
    ) : ActionEvent("learning_paths")

    /**
     * Only this event carries origin, and it defaults to null when the caller gives none.
     */
    data class LearningPathAddedCourse(
        override val type: String? = "add_course",
        override var userId: Int?,
        val lpId: Int,
        val courseId: Int,
        val origin: String? = null
    ) : ActionEvent("learning_paths")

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

    /**
     * Unlike the learning path events, the home events default userId to null, so they can be
     * built without a user; since userId is a var it can still be assigned afterward.
     */
    data class HomeSwipeShorts(
        override val type: String? = "shorts_swipe",
        override var userId: Int? = null
    ) : ActionEvent("home")

    data class HomeSwipeTips(
        override val type: String? = "tips_swipe",
        override var userId: Int? = null,
        val tipId: Int
    ) : ActionEvent("home")

}
