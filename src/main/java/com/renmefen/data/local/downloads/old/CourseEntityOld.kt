/*
 * Course row shape returned by both the courseGson and course queries.
 */
package com.renmefen.data.local.downloads.old

data class CourseEntityOld(
    val courseId: Int,
    val title: String,
    val color: Int,
    val badge: String,
)
