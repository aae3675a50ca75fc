/*
 * Room row for one cached current material, keyed by id. CourseConverters stores the nested course
 * object in a single column. Duration and time position are nullable, so a row can lack either
 * value.
 */
package com.renmefen.data.local.cache.newhome.currentmaterials

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.newhome.converters.CourseConverters
import com.renmefen.domain.models.home.currentmaterial.CurrentMaterialCourse

/**
 * The order column gets a schema default of 0, and order is a var, so callers can set it after the
 * row is built. Because id is the primary key, inserting a second row with the same id replaces
 * the first.
 */
@Entity(tableName = "new_home_current_materials")
@TypeConverters(CourseConverters::class)
data class NewCurrentMaterialEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "order", defaultValue = "0")
    var order: Int,
    val name: String,
    val slug: String,
    @ColumnInfo(name = "material_type") val materialType: String,
    @ColumnInfo(name = "thumbnail_url") val thumbnailUrl: String,
    @ColumnInfo(name = "course") val course: CurrentMaterialCourse?,
    @ColumnInfo(name = "is_vertical") val isVertical: Boolean,
    @ColumnInfo(name = "material_duration_seconds") val materialDurationSeconds: Float?,
    @ColumnInfo(name = "material_time_position_seconds") val materialTimePositionSeconds: Float?
)
