/*
 * Full detail of a learning path: hero, links, counts, a professional flag, and nested schools,
 * teachers, steps and posts.
 */
package com.renmefen.data.remote.models.learningpaths

import com.renmefen.data.remote.models.categories.SchoolDto
import com.renmefen.data.remote.models.post.PostDto
import com.renmefen.data.remote.models.steps.StepsDto
import com.renmefen.data.remote.models.teachers.TeachersDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathsDetailDto(
    val id: Int?,
    val hero: HeroDto?,
    val url: String?,
    @Json(name = "diploma_url")
    val diplomaUrl: String?,
    @Json(name = "total_courses")
    val totalCourses: Int?,
    @Json(name = "projects_total")
    val projectsTotal: Int?,
    @Json(name = "is_professional")
    val isProfessional: Boolean?,
    val schools: List<SchoolDto>?,
    val teachers: List<TeachersDto>?,
    val steps: List<StepsDto>?,
    val post: List<PostDto>?
)
