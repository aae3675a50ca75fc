package com.renmefen.data.local.podcast

import com.renmefen.domain.model.podcast.PodcastEpisode

/**
 * The download state is not carried over, because the domain model gets only the source fields.
 */
fun PodcastEpisodeEntity.toPodcastEpisode() : PodcastEpisode {
    return PodcastEpisode(
        id,
        title,
        duration,
        showId,
        authorId,
        imageUrl,
        imageOriginalUrl,
        publishedAt,
        downloadEnabled,
        playbackUrl,
        downloadUrl,
        siteUrl
    )
}


/**
 * Builds a fresh entity with default download fields; storePodcastEpisode carries over the download
 * fields of an episode already stored.
 */
fun PodcastEpisode.toPodcastEpisodeEntity(): PodcastEpisodeEntity {
    return PodcastEpisodeEntity(
        id,
        title,
        duration,
        showId,
        authorId,
        imageUrl,
        imageOriginalUrl,
        publishedAt,
        downloadEnabled,
        playbackUrl,
        downloadUrl,
        siteUrl
    )
}

/**
 * A null list maps to null, not to an empty list.
 */
fun List<PodcastEpisodeEntity>?.toListPodcastEpisode() =
    this?.map { it.toPodcastEpisode() }
