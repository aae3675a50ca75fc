/*
 * Serializable file record whose every field is nullable, accepting JSON nulls.
 */
package com.renmefen.data.remote.model.response.resources

import kotlinx.serialization.Serializable

@Serializable
data class FileApi(
    val extension: String?,
    val id: Long?,
    val name: String?,
    val type: String?,
    val url: String?,
)
