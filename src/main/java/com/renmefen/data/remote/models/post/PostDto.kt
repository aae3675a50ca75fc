/*
 * Moshi post payload; absent title or text default to empty strings.
 */
package com.renmefen.data.remote.models.post

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDto(
    val title: String? = "",
    val text: String? = "",
)
