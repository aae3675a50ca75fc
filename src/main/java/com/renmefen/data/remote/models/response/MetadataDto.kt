/*
 * Paging info from responses; absent fields take defaults, explicit nulls stay null.
 */
package com.renmefen.data.remote.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataDto(
    val limit: Int? = 0,
    val offset: Int? = 0,
    val total: Int? = 0,
    val page: Int? = 0,
    val next: String? = "",
)
