/*
 * Learning path with a category id and course count; every property must be supplied.
 */
package com.renmefen.renmefen.explorer.models

data class LearningPath(
    val id: Int,
    val title: String,
    val image: String,
    val description: String,
    val categoryId: Int,
    val badge: String,
    val coursesCount: Int,
    val color: String
)
