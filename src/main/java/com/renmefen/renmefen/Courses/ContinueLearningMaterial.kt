/*
 * Holds a learning material's id, title and thumbnail string for resuming.
 */
package com.renmefen.renmefen.Courses

data class ContinueLearningMaterial(
        val id: Int,
        val title: String,
        val thumbnail: String
)
