/*
 * Room row for one podcast show.
 */
package com.renmefen.data.local.podcast

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Title must be unique, so storing a new id with an existing title under REPLACE removes the older
 * row.
 */
@Entity(indices = [Index(value = ["title"], unique = true)])
data class PodcastShowEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val title: String,
    val imageUrl: String,
    val imageOriginalUrl: String,
    val explicit: Boolean,
    val authorId: Long,
    val lastEpisodeAt: String,
    val siteUrl: String
)
