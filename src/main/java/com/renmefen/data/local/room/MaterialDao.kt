/*
 * Stores and reads cached material URIs and course ids. Both inserts overwrite rows with the same
 * key, and reads are keyed by a Long course id.
 */
package com.renmefen.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmefen.data.local.entities.material.CachedCourseId
import com.renmefen.data.local.entities.material.CachedMaterialUri
import com.renmefen.data.local.entities.material.CachedUri

@Dao
interface MaterialDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCachedMaterialUris(cachedMaterialUri: List<CachedUri>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCachedCourseId(cachedCourseId: CachedCourseId)

    /**
     * Queries CachedCourseId rows but returns them as CachedMaterialUri.
     */
    @Query("Select * from CachedCourseId where courseId = :courseId")
    suspend fun getCachedMaterialUrisByCourseId(courseId :Long): List<CachedMaterialUri>
}
