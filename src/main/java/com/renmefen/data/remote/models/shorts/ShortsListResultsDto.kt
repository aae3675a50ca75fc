/*
 * Same paged shorts shape as ShortsListDto, but items are read from results.
 */
package com.renmefen.data.remote.models.shorts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortsListResultsDto(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<ShortItemDto>,
)
