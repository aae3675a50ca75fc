/*
 * Holds one non-null level string, with no Moshi adapter annotation.
 */
package com.renmefen.data.remote.models.learningpaths

data class AssignLearningPath(
    val level: String
)
