/*
 * Describes one course material as decoded by Moshi: its download, HLS, DASH and audio links,
 * subtitle, content and an access flag.
 */
package com.renmefen.data.remote.models.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A key missing from the JSON keeps its default, such as 0, "" or false, but an explicit JSON null
 * still decodes to null.
 */
@JsonClass(generateAdapter = true)
data class MaterialsByCourseDto(
    @Json(name = "material_id")
    val materialId: Int? = 0,
    val format: String? = "",
    val content: String? = "",
    @Json(name = "download_url")
    val downloadUrl: String? = "",
    @Json(name = "hls_url")
    val hlsUrl: String? = "",
    @Json(name = "dash_url")
    val dashUrl: String? = "",
    val subtitle: String? = "",
    @Json(name = "audio_url")
    val audioUrl: String? = "",
    @Json(name = "audio_mp3_url")
    val audioMp3Url: String? = "",
    @Json(name = "can_access_material")
    val canAccessMaterial: Boolean? = false,
)
