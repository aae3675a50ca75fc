/*
 * Bundles a video's playback servers and subtitle tracks, each decoded with its element type's
 * generated adapter.
 */
package com.renmefen.data.remote.models.videos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideosDto(
    val servers: List<ServersDto>? = emptyList(),
    val subtitles: List<SubtitlesDto>? = emptyList(),
)
