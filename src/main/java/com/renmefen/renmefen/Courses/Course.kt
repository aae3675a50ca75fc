/*
 * Describes one course: its content, concepts, teachers, access flags and attached materials, as a
 * mutable data class read through Gson.
 */
package com.renmefen.renmefen.Courses

import com.google.gson.annotations.SerializedName

/**
 * The annotations map the JSON keys can_take_exam and can_access_course onto the camelCase flags.
 * Only image and ranking may be null, and id, contentType, concepts, teachers and listMaterials
 * have defaults.
 */
data class Course(
    var id: Int = 0,
    var title: String,
    var description: String,
    var social_description: String,
    var contentType: String = "",
    var video: String,
    var concepts: List<Concept> = arrayListOf(),
    var color: String,
    var image: String?,
    var badge: String,
    var teachers: List<Teacher> = listOf(),
    var ranking: String?,
    var category_course: Int,
    @SerializedName("can_take_exam")
    var canTakeExam: Boolean,
    var course_url: String,
    var isApproved: Boolean,
    var removable: Boolean,
    @SerializedName("can_access_course")
    var canAccessCourse: Boolean,
    var listMaterials : List<Any> = listOf()
)
