/*
 * Carries a live session's file and link lists from a remote response.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class LiveMaterialsApi(
    val files: List<FileApi>,
    val links: List<LinkApi>
)
