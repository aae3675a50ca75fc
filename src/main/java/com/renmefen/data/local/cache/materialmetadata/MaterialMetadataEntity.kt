/*
 * Room entity for material navigation metadata, recording position, neighbouring items, quiz flags
 * and whether the next item is paid.
 */
package com.renmefen.data.local.cache.materialmetadata

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName given, the table is named MaterialMetadataEntity, which matches the name in
 * MaterialMetadataDao's query.
 */
@Entity
data class MaterialMetadataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val totalMaterial: Int?,
    val actualMaterial: Int?,
    val nextMaterialUrl: String?,
    val nextMaterialName: String?,
    val previousMaterialUrl: String?,
    val previousMaterialName: String?,
    val isFirst: Boolean?,
    val isLast: Boolean?,
    val nextIsQuiz: Boolean?,
    val prevIsQuiz: Boolean?,
    val isNextMaterialPaid: Boolean?
)
