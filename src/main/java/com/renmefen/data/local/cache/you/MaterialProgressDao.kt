/*
 * Room access to the material_progress table: it reads all rows sorted by position, looks one up
 * by material ID, writes a list, and deletes one row or all of them.
 */
package com.renmefen.data.local.cache.you

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import java.io.IOException

@Dao
interface MaterialProgressDao {

    @Query("SELECT * FROM material_progress ORDER BY position")
    @Throws(IOException::class)
    fun getAllMaterialProgress(): List<MaterialProgressEntity>

    /**
     * Returns null when no row has that materialId.
     */
    @Query("SELECT * FROM material_progress WHERE materialId = :materialProgressId")
    suspend fun getMaterialProgressById(materialProgressId: Long): MaterialProgressEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialProgress(materialProgress: List<MaterialProgressEntity>)

    /**
     * Room matches the row to delete by its primary key, materialId.
     */
    @Delete
    suspend fun deleteMaterialProgress(materialProgress: MaterialProgressEntity)

    @Query("DELETE FROM material_progress")
    suspend fun deleteAll()
}
