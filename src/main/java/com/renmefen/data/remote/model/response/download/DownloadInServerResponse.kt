/*
 * Decodes a server download record in which only id is required; absent ids default to zero and an
 * absent videoUrl defaults to empty.
 */
package com.renmefen.data.remote.model.response.download

import kotlinx.serialization.Serializable

@Serializable
class DownloadInServerResponse(
    val id: Int,
    val materialId: Int = 0,
    val courseId: Int = 0,
    val conceptId: Int = 0,
    val videoUrl: String? = ""
)
