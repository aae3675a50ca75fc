/*
 * Holds a course's name and badge image URL.
 */
package com.renmefen.domain.model

class CourseAvailable(
    val name: String,
    val badgeUrl: String
)
