/*
 * Holds class search metadata read from JSON, where the plain "id" key fills materialId.
 */
package com.renmefen.data.remote.model.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take these defaults, while an explicit JSON null still decodes to null.
 */
@Serializable
data class SearchClassMetaDataResponse(
    @SerialName("course_id")
    val courseId: Long? = 0,
    @SerialName("id")
    val materialId: Long? = 0,
    @SerialName("course_title")
    val courseTitle: String? = "",
)
