/*
 * Defines the Room row holding one subtitle track of one material for one user, with the local
 * copy's path in srcLocal.
 */
package com.renmefen.data.local.downloads

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The key is materialId, src and userId, so storing the same track again replaces the row; id is
 * not part of the key.
 */
@Entity(
    tableName = "material_subtitle",
    primaryKeys = ["materialId", "src", "userId"],
    indices = [Index(value = ["userId", "materialId"]), Index(value = ["userId", "courseId"])]
)
data class MaterialSubtitleEntity(
    @ColumnInfo(name = "id")
    val id: Int = 0,
    @ColumnInfo(name = "src")
    val src: String = "",
    @ColumnInfo(name = "userId")
    val userId: Int,
    @ColumnInfo(name = "materialId")
    val materialId: Int,
    @ColumnInfo(name = "courseId")
    val courseId: Int,
    @ColumnInfo(name = "srcLocal")
    var srcLocal: String = "",
    @ColumnInfo(name = "srcLang")
    val srcLang: String = "",
    @ColumnInfo(name = "label")
    val label: String = "",
    @ColumnInfo(name = "transcript")
    val transcript: String?,
    @ColumnInfo(name = "content")
    val content: String = "",
    @ColumnInfo(name = "kind")
    val kind: String = "",
)
