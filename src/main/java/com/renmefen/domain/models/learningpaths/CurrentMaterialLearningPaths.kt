/*
 * Carries a material's id, title, thumbnail URL and URL as read-only values.
 */
package com.renmefen.domain.models.learningpaths

data class CurrentMaterialLearningPaths (
    val id: Int,
    val title: String,
    val thumbnailUrl: String,
    val url: String
)
