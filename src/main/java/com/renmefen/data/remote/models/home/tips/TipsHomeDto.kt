/*
 * One page of tips holding a count, nullable next and previous links, and a non-null tip list.
 */
package com.renmefen.data.remote.models.home.tips

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipsHomeDto(
    val count: Int,
    val next: String?,
    val previous: String?,
    val data: List<TipsItemDto>
)
