/*
 * Immutable school record holding display colours, slug, privacy flag, course count and
 * organization.
 */
package com.renmefen.domain.models.school

data class School(
    val id: Int,
    val title: String,
    val schoolTitleColor: String,
    val schoolBackgroundColor: String,
    val slug: String,
    val private: Boolean,
    val totalCourses: Int,
    val organizationId: Int
    )
