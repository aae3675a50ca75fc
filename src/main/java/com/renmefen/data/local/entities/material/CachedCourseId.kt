/*
 * Room table holding only course ids, the parent of CachedUri rows.
 */
package com.renmefen.data.local.entities.material

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MATERIAL_CACHED_CREATED_TABLE)
data class CachedCourseId (
    @PrimaryKey
    val courseId: Long
)
