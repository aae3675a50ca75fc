/*
 * Serializable landing text and article content; any field missing from the input decodes as null.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class LandingLearningPathApi(
    val description: String? = null,
    val articleTitle: String? = null,
    val articleHtml: String? = null,
)
