/*
 * Room entity for a downloaded material's subtitle track, one row per material and source
 * language. Its rows go away when the parent DownloadMaterialEntity row is deleted.
 */
package com.renmefen.data.local.downloads.downloadmodels.material

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Keying on material_id plus src_lang means a second track in the same language for one material
 * collides with the first.
 */
@Entity(
    tableName = "download_subtitle_new",
    primaryKeys = ["material_id", "src_lang"],
    foreignKeys = [
        ForeignKey(
            entity = DownloadMaterialEntity::class,
            parentColumns = ["id"],
            childColumns = ["material_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
)
data class DownloadSubtitlesEntity(
    @ColumnInfo(name = "material_id") var materialId: Int,
    @ColumnInfo(name = "label") var label: String,
    @ColumnInfo(name = "kind") var kind: String?,
    @ColumnInfo(name = "src") var src: String?,
    @ColumnInfo(name = "src_lang") var srcLang: String,
    @ColumnInfo(name = "transcripts") var transcript: String,
    @ColumnInfo(name = "author_id") var authorId: Int?,
    @ColumnInfo(defaultValue = "0", name = "default_flag") val default: Int,
) {
    /**
     * No-argument constructor that fills every column with 0, an empty string or null.
     */
    constructor() : this(
        0,
        "",
        null,
        null,
        "",
        "",
        null,
        0
    )
}
