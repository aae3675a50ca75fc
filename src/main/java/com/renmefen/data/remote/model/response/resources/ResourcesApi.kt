/*
 * Deserializes a resources payload whose JSON keys "files" and "links" map to nullable lists of
 * file and link models.
 */
package com.renmefen.data.remote.model.response.resources

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResourcesApi(
    @SerialName("files")
    val fileApis: List<FileApi>?,
    @SerialName("links")
    val linkApis: List<LinkApi>?
)
