/*
 * Cached teacher row; every field but id is nullable, and Room generates id when it is 0. courseId
 * comes from the mapper's argument, not from Teachers.
 */
package com.renmefen.data.local.cache.teacher

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "teachers")
data class TeacherEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String?,
    val imageUrl: String?,
    val defaultImageUrl: String?,
    val profileUrl: String?,
    val description: String?,
    val longDescription: String?,
    val jobTitle: String?,
    val company: String?,
    val avatarUrl: String?,
    val courseId: Int?
)
