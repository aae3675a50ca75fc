/*
 * Room row describing a course: an id plus nullable title, badge, content duration and progress.
 */
package com.renmefen.data.local.cache.learningpath.user

import androidx.room.Entity

@Entity(tableName = "user_learning_path_course")
class UserLearningPathCourseEntity (
    val id: Int,
    val title: String?,
    val badge: String?,
    val contentDuration: Int?,
    val progress: Double?
)
