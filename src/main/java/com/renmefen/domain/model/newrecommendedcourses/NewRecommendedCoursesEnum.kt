/*
 * Two course categories carrying numeric values: RECOMMENDED 1, NORMAL 2.
 */
package com.renmefen.domain.model.newrecommendedcourses

enum class NewRecommendedCoursesEnum(val value: Int) {
    RECOMMENDED(1),
    NORMAL(2)
}
