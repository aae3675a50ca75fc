/*
 * Room table of cached uris, each unique by its value and tied to a CachedCourseId row; deleting
 * that course row also deletes its uris.
 */
package com.renmefen.data.local.entities.material

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = MATERIAL_CACHED_CREATED_INTRANET_TABLE,
    foreignKeys = [ForeignKey(
        entity = CachedCourseId::class,
        parentColumns = [COURSE_ID_COLUMN_NAME],
        childColumns = [CACHED_URI_FOREIGN_KEY],
        onDelete = ForeignKey.CASCADE
    )]
)
data class CachedUri (
    @PrimaryKey
    val uri: String,
    val belongToCourseId: Long
)
