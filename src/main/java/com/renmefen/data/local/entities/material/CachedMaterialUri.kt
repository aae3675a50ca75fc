/*
 * Room query result loading one cached course id with every CachedUri whose belongToCourseId
 * matches it.
 */
package com.renmefen.data.local.entities.material

import androidx.room.Embedded
import androidx.room.Relation

data class CachedMaterialUri (
    @Embedded
    val course: CachedCourseId,
    @Relation(
        parentColumn = COURSE_ID_COLUMN_NAME,
        entityColumn = CACHED_URI_FOREIGN_KEY
    )
    val uriList: List<CachedUri>
)
