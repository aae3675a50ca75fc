/*
 * Holds one server's links for a video: a download URL plus HLS and DASH stream URLs.
 */
package com.renmefen.data.remote.models.videos

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServersDto(
    val id: String? = "",
    @Json(name = "video_id")
    val videoId: String? = "",
    @Json(name = "download_url")
    val downloadUrl: String? = "",
    @Json(name = "hls_url")
    val hlsUrl: String? = "",
    @Json(name = "dash_url")
    val dashUrl: String? = "",
)
