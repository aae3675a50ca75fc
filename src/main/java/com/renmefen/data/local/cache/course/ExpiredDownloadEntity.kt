/*
 * Room row that links a course to a download URL, keyed by a Long id the caller supplies.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "expired_downloads"
)
data class ExpiredDownloadEntity(
    @PrimaryKey val id: Long,
    val courseId: Int,
    val url: String,
)
