/*
 * Holds one episode decoded from JSON, with snake_case keys mapped by SerialName, and converts it
 * to the client Episode or the domain PodcastEpisode. Both conversions only read fields, so they
 * can run in any order.
 */
package com.renmefen.spreaker_client.response

import com.renmefen.domain.model.podcast.PodcastEpisode
import com.renmefen.spreaker_client.Episode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding fails when any key is missing or null.
 */
@Serializable
class EpisodeApi(
    @SerialName("episode_id") val episodeId: Int,
    val title: String,
    val duration: Int,
    @SerialName("show_id") val showId: Int,
    @SerialName("author_id") val authorId: Int,
    @SerialName("image_url") val thumbnail: String,
    @SerialName("image_original_url") val imageOriginalUrl: String,
    @SerialName("published_at") val publishedAt: String,
    @SerialName("download_enabled") val downloadEnabled: Boolean,
    @SerialName("playback_url") val playBackUrl: String,
    @SerialName("download_url") val downloadUrl: String,
    @SerialName("site_url") val siteUrl: String
) {
    /**
     * Arguments are positional: thumbnail fills the second and fourth slots, and playBackUrl fills
     * the fifth and twelfth.
     */
    fun transformToPodcast(): Episode = Episode(
        episodeId,
        thumbnail,
        title,
        thumbnail,
        playBackUrl,
        duration,
        showId,
        authorId,
        imageOriginalUrl,
        publishedAt,
        downloadEnabled,
        playBackUrl,
        downloadUrl,
        siteUrl
    )

    /**
     * Passes each field once, in declaration order.
     */
    fun transformToPodcastEpisode() : PodcastEpisode =
        PodcastEpisode(
            episodeId,
            title,
            duration,
            showId,
            authorId,
            thumbnail,
            imageOriginalUrl,
            publishedAt,
            downloadEnabled,
            playBackUrl,
            downloadUrl,
            siteUrl
        )
}
