/*
 * Immutable course summary holding only an id, title and image.
 */
package com.renmefen.domain.models.schooldetail

data class CourseDetail(
    val id: Int,
    val title: String,
    val image: String
)
