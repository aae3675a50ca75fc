/*
 * Holds one learning path as Moshi's generated adapter decodes it from JSON, grouping its courses,
 * teachers, steps, posts, current material, course progress, previous course and school.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.data.remote.models.categories.SchoolDto
import com.renmefen.data.remote.models.course.CoursePreviousDto
import com.renmefen.data.remote.models.course.CourseProgressDto
import com.renmefen.data.remote.models.course.CoursesLearningPathDto
import com.renmefen.data.remote.models.material.MaterialDto
import com.renmefen.data.remote.models.post.PostDto
import com.renmefen.data.remote.models.steps.StepsDto
import com.renmefen.data.remote.models.teachers.TeachersDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathsDto(
    val id: Int? = 0,
    val title: String? = "",
    val description: String? = "",
    val url: String? = "",
    val courses: CoursesLearningPathDto? = CoursesLearningPathDto(),
    val teachers: List<TeachersDto>? = emptyList(),
    val steps: List<StepsDto>? = emptyList(), //modulos donde esta cada curso de la ruta de aprendizaje
    @Json(name = "total_courses") val totalCourses: Int? = 0,
    @Json(name = "project_total") val projectTotal: Int? = 0,
    @Json(name = "is_professional") val isProfessional : Boolean? = false,
    val post: List<PostDto>? = emptyList(),
    @Json(name = "current_material") val currentMaterial: List<MaterialDto>? = emptyList(),
    @Json(name = "course_progress") val courseProgress : List<CourseProgressDto>? = emptyList(),
    @Json(name = "previous_course") val previousCourse : CoursePreviousDto? = CoursePreviousDto(),
    val school: SchoolDto? = SchoolDto()
)
