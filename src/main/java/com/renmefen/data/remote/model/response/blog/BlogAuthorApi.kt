/*
 * Serializable blog author record; each field defaults to null when missing from the input.
 */
package com.renmefen.data.remote.model.response.blog

import kotlinx.serialization.Serializable

@Serializable
data class BlogAuthorApi(
    val avatar: String? = null,
    val name: String? = null,
    val profile: String? = null,
)
