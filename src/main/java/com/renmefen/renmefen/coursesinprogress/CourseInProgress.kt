/*
 * Pairs a course with its progress; percent may be null, and isDeprecated defaults to false.
 */
package com.renmefen.renmefen.coursesinprogress

data class CourseInProgress(
    val percent: Int? = null,
    var course: Course,
    var isDeprecated: Boolean? = false
)
