/*
 * Home-section entry for a current material, decoded by Moshi, with a nested course summary.
 */
package com.renmefen.data.remote.models.home.currentmaterials

import com.squareup.moshi.Json

data class CurrentMaterialsHomeSectionDto(
    val id: Int?,
    val name: String?,
    val slug: String?,
    @Json(name = "material_type") val materialType: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    val course: CurrentMaterialCourseDto?,
    @Json(name = "is_vertical") val isVertical: Boolean?,
    @Json(name = "material_duration_seconds") val materialDurationSeconds: Float?,
    @Json(name = "material_time_position_seconds") val materialTimePositionSeconds: Float?,
)
