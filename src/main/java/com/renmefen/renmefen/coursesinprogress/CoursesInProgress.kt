/*
 * Wraps a nullable list of in-progress courses, null unless set.
 */
package com.renmefen.renmefen.coursesinprogress

data class CoursesInProgress(
    var results: List<CourseInProgress>? = null
)
