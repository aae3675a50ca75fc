/*
 * Serializable request body that identifies a material by its course, concept and material IDs,
 * sent under snake_case JSON keys.
 */
package com.renmefen.data.remote.model.request.download

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class DownloadInServerRequest(
    @SerialName("course_id") val courseId: Int,
    @SerialName("concept_id") val conceptId: Int,
    @SerialName("material_id") val materialId: Int
)
