/*
 * Room loads a show together with all episode rows whose show_id equals the show's id.
 */
package com.renmefen.data.local.podcast

import androidx.room.Embedded
import androidx.room.Relation

data class PodcastShowWithEpisodes(
    @Embedded
    val show: PodcastShowEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "show_id"
    )
    val episodes: List<PodcastEpisodeEntity>,
)
