/*
 * Immutable record holding a course name and its badge URL string.
 */
package com.renmefen.domain.models.user

data class CoursesAvailable(
    val name: String,
    val badgeUrl: String
)
