/*
 * Holds one course material decoded from a JSON response: its name, type, duration and seen state,
 * plus several alternative audio and video sources.
 */
package com.renmefen.data.remote.model.response.course

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case JSON keys; other properties use their own names as keys, and
 * every property accepts a JSON null.
 */
@Serializable
data class MaterialApi(
    @SerialName("audio_mp3_url")
    val audioMp3Url: String?,
    @SerialName("audio_url")
    val audioUrl: String?,
    val duration: Int?,
    val id: Int?,
    @SerialName("material_type")
    val materialType: String?,
    @SerialName("mediastream_video")
    val mediastreamVideo: String?,
    val name: String?,
    @SerialName("platzivod_video")
    val platzivodVideo: String?,
    @SerialName("progressive_video")
    val progressiveVideo: String?,
    val seen: Boolean?,
    val thumbnail: String?,
    val uploading: Boolean?,
    @SerialName("vertical_videos")
    val verticalVideos: VerticalVideosApi?,
    @SerialName("youtube_video")
    val youtubeVideo: String?
)
