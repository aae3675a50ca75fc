/*
 * Two course placements, each with a fixed position: SLIDER 1, GENERAL 2.
 */
package com.renmefen.domain.model.newrecommendedcourses

enum class NewRecommendedCourseType(val position: Int) {
    SLIDER(1),
    GENERAL(2)
}
