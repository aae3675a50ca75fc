/*
 * Pairs a learning path id and title with an availability flag.
 */
package com.renmefen.renmefen.learningpaths.models

data class AvailableLearningPath(
    var id: Int,
    var title: String,
    var available: Boolean
)
