/*
 * Pairs a video's server list with its subtitle list; either may be empty.
 */
package com.renmefen.domain.models.videos

data class Video(
    val servers: List<Server>,
    val subtitles: List<Subtitle>
)
