/*
 * Three optional text fields that default to null; with no @Json names, JSON keys must match the
 * property names exactly.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LandingLearningPathDto(
    val description: String? = null,
    val articleTitle: String? = null,
    val articleHtml: String? = null
)
