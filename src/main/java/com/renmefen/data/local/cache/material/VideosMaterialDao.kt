/*
 * Room access to the videos_material table, keyed by a Long id.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VideosMaterialDao {
    /**
     * REPLACE overwrites an existing row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideosMaterial(videosMaterial: VideosMaterialEntity)

    /**
     * Room matches the row to delete by primary key only, ignoring the other fields.
     */
    @Delete
    suspend fun deleteVideosMaterial(videosMaterial: VideosMaterialEntity)

    /**
     * Reads the whole table, with no filter or order.
     */
    @Query("SELECT * FROM videos_material")
    suspend fun getAllVideosMaterial(): List<VideosMaterialEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM videos_material WHERE id = :videosMaterialId")
    suspend fun getVideosMaterialById(videosMaterialId: Long): VideosMaterialEntity?
}
