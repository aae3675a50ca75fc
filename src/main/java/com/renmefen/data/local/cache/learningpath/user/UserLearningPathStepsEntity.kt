/*
 * Room row for table user_learning_path_steps, keyed by a non-null id, whose course list is stored
 * in one column through the declared list converter.
 */
package com.renmefen.data.local.cache.learningpath.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.UserLearningPathCourseEntityListTypeConverter

@Entity(tableName = "user_learning_path_steps")
@TypeConverters(UserLearningPathCourseEntityListTypeConverter::class)
class UserLearningPathStepsEntity(
    @PrimaryKey
    val id: Int,
    val title: String?,
    val courses: List<UserLearningPathCourseEntity>
)
