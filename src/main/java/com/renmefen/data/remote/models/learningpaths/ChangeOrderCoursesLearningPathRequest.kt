/*
 * Pairs a non-null title with an ordered, non-null list of integer courses.
 */
package com.renmefen.data.remote.models.learningpaths

data class ChangeOrderCoursesLearningPathRequest(
    val title: String,
    val courses: List<Int>
)
