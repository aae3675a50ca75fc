/*
 * Room entity for material_downloads_table, holding one download record per row.
 */
package com.renmefen.data.local.downloads.downloadmodels.material

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "material_downloads_table")
data class DownloadStatusMaterialEntity(
    @PrimaryKey val id: String,
    val userId: Int?,
    val courseId: Int?,
    val materialId: Int?,
    val localUrl: String? = null,
    val status: Int,
    val progress: Int,
    val downloadAt: String = Date().toString(),
    val workUUID: String = "",
    val streamKeys: String? = ""
)
