/*
 * Defines a Room row in downloadTable keyed by a caller-supplied downloadId, where isDownloaded
 * starts false and storageType starts at 0.
 */
package com.renmefen.data.local.entities.podcast

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloadTable")
data class DownloadPodcastCache(
    @PrimaryKey(autoGenerate = false)
    var downloadId: Int,
    var title: String,
    var duration: String,
    var url: String,
    var imagePodcast: String,
    var isDownloaded: Boolean = false,
    var storageType: Int = 0
)
