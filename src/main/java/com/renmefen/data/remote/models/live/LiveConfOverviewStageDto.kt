/*
 * Holds one stage and its talks, parsed by a Moshi-generated adapter.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

/**
 * Because icon is typed Any?, Moshi stores whatever JSON value arrives there: a map, list, string,
 * number or boolean.
 */
@JsonClass(generateAdapter = true)
data class LiveConfOverviewStageDto(
    val name: String,
    val description: String,
    val icon: Any?,
    val iconUrl: String?,
    val slug: String?,
    val stageType: String?,
    val talks: List<LiveConfDetailsTalkDto>,
    val canAccess: Boolean?,
    val order: Int?,
    val colorDark: String?,
    val colorLight: String?
)
