package com.renmefen.data.remote.model.response.material

import kotlinx.serialization.Serializable

/**
 * A material the user watched last, with the course it belongs to; missing keys decode to null.
 */
@Serializable
data class LastMaterialViewedApi(
    val id: Int? = null,
    val title: String? = null,
    val thumbnail: String? = null,
    val courseId: Int? = null,
    val courseTitle: String? = null,
)
