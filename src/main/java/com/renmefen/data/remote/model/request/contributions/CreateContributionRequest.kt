/*
 * Serializable body whose Kotlin names differ from its JSON keys: materialId is written as
 * object_id and comment as content, alongside markdown_content, object_type and course_id.
 */
package com.renmefen.data.remote.model.request.contributions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateContributionRequest(
    @SerialName("object_id") val materialId: Int,
    @SerialName("content") val comment: String,
    @SerialName("markdown_content") val markdownContent: String,
    @SerialName("object_type") val objectType: String,
    @SerialName("course_id") val courseId: Int
)
