/*
 * Room row caching one learning path's full detail: metadata columns plus step and teacher lists.
 * The type converters listed on the class turn those lists into storable column values and back.
 * Every field defaults to null, so a row can be built from partial data.
 */
package com.renmefen.data.local.cache.learningpath.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.StringListConverter
import com.renmefen.data.local.cache.UserLearningPathProgressEntityTypeConverter
import com.renmefen.data.local.cache.UserLearningPathStepsEntityTypeConverter
import com.renmefen.data.local.cache.UserTeacherEntityListTypeConverter
import com.renmefen.data.local.cache.teacher.TeacherEntity

/**
 * These converters apply only to this entity. Each list or nested type needs its converter listed
 * here, or Room can't map its column.
 */
@Entity(tableName = "user_learning_path_detail")
@TypeConverters(
    StringListConverter::class,
    UserLearningPathProgressEntityTypeConverter::class,
    UserLearningPathStepsEntityTypeConverter::class,
    UserTeacherEntityListTypeConverter::class)
/**
 * The primary key id is separate from learningPathId. An insert with REPLACE overwrites whichever
 * row shares this id.
 */
data class UserLearningPathDetailEntity(
    @PrimaryKey val id: Int? = null,
    val learningPathId: Int? = null,
    val learningPathType: String? = null,
    val title: String? = null,
    val description: String? = null,
    @ColumnInfo(name = "category_id")
    val categoryId: Int? = null,
    @ColumnInfo(name = "badge_url")
    val badgeUrl: String? = null,
    @ColumnInfo(name = "courses_count")
    val coursesCount: Int? = null,
    val progress: Int? = null,
    val color: String? = null,
    @ColumnInfo(name = "landing_url")
    val landingUrl: String? = null,
    @ColumnInfo(name = "is_school")
    val isSchool: Boolean? = null,
    val steps: List<UserLearningPathStepsEntity>? = null,
    val teachers: List<TeacherEntity>? = null
)
