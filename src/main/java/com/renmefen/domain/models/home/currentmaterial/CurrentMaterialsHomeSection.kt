/*
 * Describes one ordered material entry for a home section, with an optional CurrentMaterialCourse
 * and nullable Float duration, position and remaining-time values.
 */
package com.renmefen.domain.models.home.currentmaterial

data class CurrentMaterialsHomeSection(
    val id: Int,
    val order: Int,
    val name: String,
    val slug: String,
    val materialType: String,
    val thumbnailUrl: String,
    val course: CurrentMaterialCourse?,
    val isVertical: Boolean,
    val materialDurationSeconds: Float?,
    val materialTimePositionSeconds: Float?,
    val materialTimeRemainingMinutes: Float?
)
