/*
 * Pairs a podcast's id, name and thumbnail with exactly one Chapter, not a list.
 */
package com.renmefen.domain.models.podcast

data class PodcastInProgress(
    val id: Int,
    val name: String,
    val thumbnailUrl: String,
    val chapter: Chapter
)
