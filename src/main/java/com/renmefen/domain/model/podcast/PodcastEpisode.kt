/*
 * Episode record tied to a show and an author only by integer ids, with image, playback, download
 * and site URLs.
 */
package com.renmefen.domain.model.podcast

/**
 * publishedAt stays an unparsed string, and downloadEnabled is a separate flag not derived from
 * downloadUrl.
 */
data class PodcastEpisode(
    val id: Int,
    val title: String,
    val duration: Int,
    val showId: Int,
    val authorId: Int,
    val imageUrl: String,
    val imageOriginalUrl: String,
    val publishedAt:String,
    val downloadEnabled: Boolean,
    val playbackUrl: String,
    val downloadUrl: String,
    val siteUrl: String,
)
