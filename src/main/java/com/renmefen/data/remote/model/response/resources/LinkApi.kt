/*
 * Serializable link record; id, title and url may each be null.
 */
package com.renmefen.data.remote.model.response.resources

import kotlinx.serialization.Serializable

@Serializable
data class LinkApi(
    val id: Long?,
    val title: String?,
    val url: String?,
)
