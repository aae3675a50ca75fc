/*
 * Immutable value holder for a downloaded course's id, title, color and badge.
 */
package com.renmefen.renmefen.Data.Source.Entity

@Deprecated(message = "use DownloadedCourseCache from Data module")
data class DownloadedCourse(
    val courseId: Int,
    val title: String,
    val color: Int,
    val badge: String
)
