/*
 * Defines the Room row for a user's learning path in table user_learning_path, keyed by id. The
 * nested progress object and the list of school image strings have no column type of their own, so
 * the converters declared on the class turn them into storable values on write and back on read.
 */
package com.renmefen.data.local.cache.learningpath.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.StringListConverter
import com.renmefen.data.local.cache.UserLearningPathProgressEntityTypeConverter

@Entity(tableName = "user_learning_path")
@TypeConverters(
    StringListConverter::class,
    UserLearningPathProgressEntityTypeConverter::class
)
/**
 * All fields except position are nullable and default to null, so a row can be built from partial
 * data. Position cannot be null and falls back to 0. As a data class, the row gets value equality
 * and copy.
 */
data class UserLearningPathEntity(
    @PrimaryKey
    val id: Int? = null,
    @ColumnInfo(name = "learning_path_id")
    val learningPathId: Int? = null,
    val title: String? = null,
    val level: String? = null,
    @ColumnInfo(name = "learning_path_type")
    val learningPathType: String? = null,
    @ColumnInfo(name = "category_id")
    val categoryId: Int? = null,
    val current: Boolean? = null,
    val removable: Boolean? = null,
    val draggable: Boolean? = null,
    val image: String? = null,
    @ColumnInfo(name = "badge_url")
    val badgeUrl: String? = null,
    @ColumnInfo(name = "courses_count")
    val coursesCount: Int? = null,
    val progress: ProgressUserLearningPathEntity? = null,
    val color: String? = null,
    @ColumnInfo(name = "dark_color")
    val darkColor: String? = null,
    @ColumnInfo(name = "school_url")
    val schoolUrl: String? = null,
    val url: String? = null,
    @ColumnInfo(name = "school_ghost")
    val schoolGhost: String? = null,
    @ColumnInfo(name = "is_school")
    val isSchool: Boolean? = null,
    @ColumnInfo(name = "is_customizable")
    val isCustomizable: Boolean? = null,
    @ColumnInfo(name = "school_images")
    val schoolImages: List<String>? = null,
    val position: Int = 0
)
