package com.renmefen.data.local.cache.learningpath.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "progress_user_learning_path")
class ProgressUserLearningPathEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "approved_courses_count")
    val approvedCoursesCount: Int?,
    val percentage: Double?,
    val approved: Boolean?
)
