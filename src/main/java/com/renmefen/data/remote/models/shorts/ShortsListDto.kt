/*
 * Moshi model of a paged shorts list with items under data.
 */
package com.renmefen.data.remote.models.shorts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortsListDto(
    val count: Int,
    val next: String?,
    val previous: String?,
    val data: List<ShortItemDto>,
)
