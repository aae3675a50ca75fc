package com.renmefen.domain.models.tracking

/**
 * Every subclass passes "home" as its category, so home events are told apart only by their type
 * string. Each type has a default, but it is a nullable constructor parameter and can be
 * overridden or set to null.
 */
sealed class ActionEvent(val category: String) : AnalyticsEvent {
    /*listado de eventos de home*/
    data class HomeClickTip(
        override val type: String? = "tip_click",
        override var userId: Int? = null,
        val tipId: Int
    ) : ActionEvent("home")

    /**
     * Both materialId and courseId are required, with no defaults.
     */
    data class HomeClickMaterial(
        override val type: String? = "material_click",
        override var userId: Int? = null,
        val materialId: Int,
        val courseId: Int
    ) : ActionEvent("home")

    data class HomeSwipeSchools(
        override val type: String? = "schools_swipe",
        override var userId: Int? = null,
    ) : ActionEvent("home")

    data class HomeSwipeMaterial(
        override val type: String? = "materials_swipe",
        override var userId: Int? = null,
    ) : ActionEvent("home")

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
     * Unlike the other swipe events, this one may carry an lpId, which defaults to null when the
     * swipe is not tied to a learning path.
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
}
