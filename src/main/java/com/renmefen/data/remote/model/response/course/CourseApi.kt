package com.renmefen.data.remote.model.response.course

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Remote DTO representing a Course from the API
 */
@Serializable
data class CourseApi(
    val badge: String? = null,
    @SerialName("can_access_course")
    val canAccessCourse: Boolean? = null,
    @SerialName("can_take_exam")
    val canTakeExam: Boolean? = null,
    @SerialName("category_course")
    val category: Int? = null,
    val color: String? = null,
    val concepts: List<ConceptApi>? = null,
    @SerialName("course_url")
    val courseUrl: String? = null,
    val description: String? = null,
    val id: Int? = null,
    val ranking: String? = null,
    val teachers: List<TeacherApi>? = null,
    val thumbnail: String? = null,
    val title: String? = null,
    val launchDate: String? = null,
    val level: String? = null,
    val shortTitle: String? = null,
    val slug: String? = null,
    val url: String? = null,
)
