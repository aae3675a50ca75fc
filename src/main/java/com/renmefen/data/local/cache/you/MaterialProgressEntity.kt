/*
 * Room row for one material's viewing progress, keyed by materialId, with the nested material held
 * in a single column through a type converter.
 */
package com.renmefen.data.local.cache.you

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.renmefen.data.local.cache.MaterialEntityTypeConverter
import com.renmefen.data.local.cache.material.MaterialEntity

@Entity(
    tableName = "material_progress"
)
/**
 * The converter lets the material column hold a MaterialEntity by turning it to and from a value
 * the database can store.
 */
@TypeConverters(MaterialEntityTypeConverter::class)
data class MaterialProgressEntity(
    @PrimaryKey
    val materialId: Int,
    val courseId: Int,
    val courseCategoryId: Int,
    val title: String,
    val badge: String,
    val thumbnail: String,
    val color: String,
    val watchedAt: String,
    val progress: Int,
    val material: MaterialEntity?,
    val position: Int = 0
)
