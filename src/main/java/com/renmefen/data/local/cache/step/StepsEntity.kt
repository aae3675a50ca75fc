/*
 * Room row for a step. Its nested courses, level and progress are stored as column values through
 * the type converters listed on the class, not as related tables.
 */
package com.renmefen.data.local.cache.step

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.renmefen.data.local.cache.CourseEntityListTypeConverter
import com.renmefen.data.local.cache.LevelEntityTypeConverter
import com.renmefen.data.local.cache.ProgressEntityTypeConverter
import com.renmefen.data.local.cache.course.CourseEntity
import com.renmefen.data.local.cache.level.LevelEntity
import com.renmefen.data.local.cache.progress.ProgressEntity

@Entity(
    tableName = "steps"
)
/**
 * Each converter turns one nested field type into a storable column value and turns it back again
 * when rows are read.
 */
@TypeConverters(
    CourseEntityListTypeConverter::class,
    LevelEntityTypeConverter::class,
    ProgressEntityTypeConverter::class
)
data class StepsEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String?,
    val courses: List<CourseEntity>?,
    val level: LevelEntity?,
    val progress: ProgressEntity?
)
