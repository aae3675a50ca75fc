/*
 * One video source: id, video id and download, HLS, DASH URLs.
 */
package com.renmefen.domain.models.videos

data class Server(
    val id: String,
    val downloadUrl: String,
    val hlsUrl: String,
    val dashUrl: String,
    val videoId: String
)
