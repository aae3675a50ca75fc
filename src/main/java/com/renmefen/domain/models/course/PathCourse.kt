/*
 * Describes a course within a path; only the title and badge may be null.
 */
package com.renmefen.domain.models.course

data class PathCourse(
    val id: Int,
    val title: String?,
    val badge: String?,
    val progress: Double
)
