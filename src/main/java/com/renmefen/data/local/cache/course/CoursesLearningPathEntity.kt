/*
 * Room table for a titled learning path that stores its course and level lists each in a single
 * column through the two list type converters.
 */
package com.renmefen.data.local.cache.course

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.renmefen.data.local.cache.CourseEntityListTypeConverter
import com.renmefen.data.local.cache.LevelEntityListTypeConverter
import com.renmefen.data.local.cache.level.LevelEntity

@Entity
@TypeConverters(
    CourseEntityListTypeConverter::class,
    LevelEntityListTypeConverter::class
)
/**
 * No tableName is given, so the table takes the class name, which the DAO query relies on; the id
 * is supplied by the caller, not generated.
 */
data class CoursesLearningPathEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val courses: List<CourseEntity>,
    val level: List<LevelEntity>
)
