/*
 * Holds one school detail response decoded by Moshi, nesting hero, tab and metadata objects beside
 * plain ids and strings.
 */
package com.renmefen.data.remote.models.schools

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable, so a missing or null key gives null rather than a parse error.
 */
@JsonClass(generateAdapter = true)
data class SchoolsDetailDto(
    @Json(name = "id") val id: Int?,
    @Json(name = "hero") val hero: HeroSchoolDetailDto?,
    @Json(name = "school_category") val schoolCategory: Int?,
    @Json(name = "color_dark") val colorDark: String?,
    @Json(name = "tabLp") val tabLp: List<TabLpSchoolDetailDto>?,
    @Json(name = "metaInfo") val metaInfo: MetaInfoSchoolDetailDto?,
    @Json(name = "lps_ids") val lpsIds: List<Int>?,
    @Json(name = "community_order") val communityOrder: List<String>?,
)
