/*
 * Describes one course material: format, content, subtitle, download, DASH, HLS and audio URLs,
 * and an access flag.
 */
package com.renmefen.domain.models.videos

data class MaterialsByCourse(
    val materialId: Int,
    val format: Format,
    val content: String,
    val downloadUrl: String,
    val dashUrl: String,
    val hlsUrl: String,
    val subtitle: String,
    val audioUrl: String,
    val audioMp3Url: String,
    val canAccessMaterial: Boolean
)
