/*
 * Immutable detail model of a learning path, grouping its counts, URLs, professional flag and its
 * related schools, teachers, steps and posts.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.categories.SchoolCategories
import com.renmefen.domain.models.post.Post
import com.renmefen.domain.models.steps.Steps
import com.renmefen.domain.models.teachers.Teachers

/**
 * Equality and copy() cover every property, lists included.
 */
data class LearningPathsDetail(
    val id: Int,
    val title: String,
    val description: String,
    val url: String,
    val diplomaUrl: String,
    val totalCourses: Int,
    val projectsTotal: Int,
    val isProfessional : Boolean,
    val schools: List<SchoolCategories>,
    val teachers: List<Teachers>,
    val steps: List<Steps>,
    val post: List<Post>
)
