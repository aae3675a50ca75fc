/*
 * Course summary nested in a current-material entry; material_qty and current_material map to
 * nullable camelCase Int fields.
 */
package com.renmefen.data.remote.models.home.currentmaterials

import com.squareup.moshi.Json

data class CurrentMaterialCourseDto(
    val id: Int?,
    val title: String?,
    @Json(name = "badge_url") val badgeUrl: String?,
    val slug: String?,
    @Json(name = "material_qty") val materialQty: Int?,
    @Json(name = "current_material") val currentMaterial: Int?,
)
