/*
 * Plain request body carrying a title and an optional list of integer courses.
 */
package com.renmefen.data.remote.models.learningpaths

data class LearningPathRequest(
    val title: String,
    val courses: List<Int>?
)
