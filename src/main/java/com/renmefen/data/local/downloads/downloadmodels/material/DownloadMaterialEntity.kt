/*
 * Room entity for download_materials, one row per material with its media URLs, playback state and
 * access flags. Each row must reference an existing concept. Deleting that concept deletes the
 * row, and changing the concept's id rewrites conceptId.
 */
package com.renmefen.data.local.downloads.downloadmodels.material

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

import com.renmefen.data.local.downloads.downloadmodels.concept.DownloadConceptEntity

@Entity(
    tableName = "download_materials",
    indices = [Index(value = ["id_with_user"], unique = true)],
    foreignKeys = [ForeignKey(
        entity = DownloadConceptEntity::class,
        parentColumns = ["id"],
        childColumns = ["conceptId"],
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class DownloadMaterialEntity(
    @PrimaryKey val id: Int?,
    @ColumnInfo(name = "id_with_user") val userWithId: String,
    val title: String,
    val url: String,
    val materialType: String,
    val thumbnailUrl: String,
    val duration: Int,
    val content: String,
    val datePublished: String,
    val dateModified: String,
    val commentsQuantity: Int,
    val discussionsQuantity: Int,
    val format: String,
    val courseId: Int,
    val conceptId: Int,
    val dashUrl: String?,
    val videoUrl: String,
    val audioUrl: String,
    val audioDownloadUrl: String,
    val downloadUrl: String,
    val isAllowToDownload: Boolean,
    val canAcces: Boolean,
    val isFinished: Boolean,
    val latestPosition: Int,
    val order: Int,
    val isMaterialCorrupted: Boolean,
    val subtitleRemoteUrl: String,
    val subtitleRemoteLocal: String
)
