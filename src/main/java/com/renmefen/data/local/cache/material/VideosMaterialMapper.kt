/*
 * Turns a domain MaterialsByCourse into a VideosMaterialEntity row and copies the URL and access
 * fields unchanged.
 */
package com.renmefen.data.local.cache.material

import com.renmefen.domain.models.videos.Format
import com.renmefen.domain.models.videos.MaterialsByCourse

/**
 * A null format value is passed as an empty string, and if Format.fromString returns null,
 * Format.HORIZONTAL.value is stored instead.
 */
fun MaterialsByCourse.toEntity() = VideosMaterialEntity(
    materialId = materialId,
    format = Format.fromString(format.value ?: "")?.value ?: Format.HORIZONTAL.value,
    downloadUrl = downloadUrl,
    dashUrl = dashUrl,
    hlsUrl = hlsUrl,
    audioUrl = audioUrl,
    audioMp3Url = audioMp3Url,
    canAccessMaterial = canAccessMaterial
)
