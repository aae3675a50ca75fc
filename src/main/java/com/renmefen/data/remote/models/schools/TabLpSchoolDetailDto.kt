/*
 * Describes one tab of the school detail, whose title and description head a list of route
 * entries.
 */
package com.renmefen.data.remote.models.schools

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabLpSchoolDetailDto(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "routes") val routes: List<RouteSchoolDetailDto>?,
)
