/*
 * Maps a Material's type string and format value to a MaterialType, or null when nothing matches.
 */
@file:JvmName("MaterialTypeKt")

package com.renmefen.domain.models.material

private const val AUDIO = "audio"
private const val HORIZONTAL = "horizontal"
private const val LECTURE = "lecture"
private const val VERTICAL = "vertical"
private const val VIDEO = "video"

fun Material.getMaterialType() = when {
    materialType == MaterialType.Audio.name -> MaterialType.Audio
    // Both video names equal "video", so format.value picks the variant; "video" with an unmatched
    // format gives null.
    materialType == MaterialType.Video.Horizontal.name
            && format.value == MaterialType.Video.Horizontal.format -> MaterialType.Video.Horizontal
    materialType == MaterialType.Video.Vertical.name
            && format.value == MaterialType.Video.Vertical.format -> MaterialType.Video.Vertical
    materialType == MaterialType.Lecture.name -> MaterialType.Lecture
    else -> null
}
