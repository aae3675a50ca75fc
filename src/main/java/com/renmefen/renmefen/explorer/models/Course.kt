/*
 * Describes a course with display fields, a teacher list and flags; every property has a default,
 * so Course() builds an empty one.
 */
package com.renmefen.renmefen.explorer.models

import com.renmefen.renmefen.Courses.Teacher

/**
 * content_type is the only var, so it can be reassigned after construction.
 */
data class Course(
    val id: Int = 0,
    val title: String = "",
    val badge: String = "",
    val image: String = "",
    val ranking: String = "",
    val launch_date: String = "",
    val color: String = "",
    val thumbnail: String = "",
    val category_course: Int = 0,
    var content_type: String = "",
    val is_new: Boolean = false,
    val qs: Float = 0.00f,
    val teachers: List<Teacher> = listOf(),
    val url: String = "",
    val has_vertical_classes: Boolean = false
)
