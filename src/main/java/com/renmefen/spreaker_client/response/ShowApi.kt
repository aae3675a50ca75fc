/*
 * Holds one show decoded by kotlinx.serialization from JSON with snake_case keys, which
 * @SerialName maps to these properties, and turns it into the domain PodcastShow by copying each
 * value unchanged.
 */
package com.renmefen.spreaker_client.response

import com.renmefen.domain.model.podcast.PodcastShow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails with a serialization exception if any of
 * these eight keys is missing from the JSON.
 */
@Serializable
internal class ShowApi(
    @SerialName(value = "show_id") val showId : Int,
    val title: String,
    @SerialName(value = "image_url") val imageUrl: String,
    @SerialName(value = "image_original_url") val imageOriginalUrl: String,
    val explicit: Boolean,
    @SerialName(value = "author_id") val authorId: Long,
    @SerialName(value = "last_episode_at") val lastEpisodeAt: String,
    @SerialName(value = "site_url") val siteUrl: String,
) {
    fun transformToShowPodcast() = PodcastShow(
        showId = showId,
        title = title,
        imageUrl = imageUrl,
        imageOriginalUrl = imageOriginalUrl,
        explicit = explicit,
        authorId = authorId,
        lastEpisodeAt = lastEpisodeAt,
        siteUrl = siteUrl
    )
}
