/*
 * Gathers what is shown for one learning path into a single immutable record: its courses,
 * teachers, steps, posts, current material, progress, previous course and school.
 */
package com.renmefen.domain.models.learningpaths

import com.renmefen.domain.models.categories.SchoolCategories
import com.renmefen.domain.models.course.CoursePrevious
import com.renmefen.domain.models.course.CourseProgress
import com.renmefen.domain.models.course.CoursesLearningPath
import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.post.Post
import com.renmefen.domain.models.steps.Steps
import com.renmefen.domain.models.teachers.Teachers

/**
 * Only id, title and url have defaults, so callers must pass every other field, including an
 * explicit null for courses, previousCourse and school.
 */
data class LearningPaths(
    val id: Int? = 0,
    val title: String? = "",
    val url: String? = "",
    val courses: CoursesLearningPath?,
    val teachers : List<Teachers>,
    val steps: List<Steps>,
    val totalCourses: Int,
    val projectTotal: Int,
    val isProfessional: Boolean,
    val post: List<Post>,
    val description: String,
    val currentMaterial: List<Material>,
    val courseProgress: List<CourseProgress>,
    val previousCourse: CoursePrevious?,
    val school: SchoolCategories?,
)
