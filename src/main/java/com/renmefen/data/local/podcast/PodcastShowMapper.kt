/*
 * Converts between show rows and domain show models field by field, in constructor order.
 */
package com.renmefen.data.local.podcast

import com.renmefen.domain.model.podcast.PodcastShow

fun PodcastShowEntity.toPodcastShow(): PodcastShow {
    return PodcastShow(
        id,
        title,
        imageUrl,
        imageOriginalUrl,
        explicit,
        authorId,
        lastEpisodeAt,
        siteUrl
    )
}

/**
 * The domain showId becomes the row's primary key.
 */
fun PodcastShow.toPodcastShowEntity(): PodcastShowEntity {
    return PodcastShowEntity(
        showId,
        title,
        imageUrl,
        imageOriginalUrl,
        explicit,
        authorId,
        lastEpisodeAt,
        siteUrl
    )
}

/**
 * A null list maps to null, not to an empty list.
 */
fun List<PodcastShowEntity>?.toListPodcastShow() =
    this?.map { it.toPodcastShow() }
