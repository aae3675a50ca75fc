/*
 * Groups a podcast's id, name and thumbnail with a list of Chapter values, which the type allows
 * to be empty.
 */
package com.renmefen.domain.models.podcast

data class PodcastRecommended(
    val id: Int,
    val name: String,
    val thumbnailUrl: String,
    val chapters: List<Chapter>
)
