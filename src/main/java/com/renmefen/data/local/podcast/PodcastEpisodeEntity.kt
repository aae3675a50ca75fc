/*
 * Room row holding one podcast episode's metadata, links and local download state.
 */
package com.renmefen.data.local.podcast

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Ids come from the caller, not generated; omitted download fields default to false, 0, an empty
 * path and the construction time as text.
 */
@Entity
data class PodcastEpisodeEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val title: String,
    val duration: Int,
    val showId: Int,
    val authorId: Int,
    val imageUrl: String,
    val imageOriginalUrl: String,
    val publishedAt: String,
    val downloadEnabled: Boolean,
    val playbackUrl: String,
    val downloadUrl: String,
    val siteUrl: String,
    val downloaded: Boolean = false,
    val downloadStatus: Int = 0,
    val downloadPath: String = "",
    val downloadAt: String = Date().toString()
)
