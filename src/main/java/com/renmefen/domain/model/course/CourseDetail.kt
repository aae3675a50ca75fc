/*
 * Immutable course detail holding an integer icon plus title and description strings.
 */
package com.renmefen.domain.model.course

data class CourseDetail(
    val icon: Int,
    val title: String,
    val description: String
)
