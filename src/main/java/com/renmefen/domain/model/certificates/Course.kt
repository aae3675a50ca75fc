/*
 * Describes a course by numeric id, title, badge URL and slug.
 */
package com.renmefen.domain.model.certificates

data class Course(
    val id: Int,
    val title: String,
    val badgeUrl: String,
    val slug: String,
)
