/*
 * Holds a podcast show's fields as immutable values; equality compares all eight.
 */
package com.renmefen.domain.model.podcast

data class PodcastShow(
    val showId: Int,
    val title: String,
    val imageUrl: String,
    val imageOriginalUrl: String,
    val explicit: Boolean,
    val authorId: Long,
    val lastEpisodeAt: String,
    val siteUrl: String
)
