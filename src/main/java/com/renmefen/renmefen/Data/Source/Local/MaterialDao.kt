/*
 * Room access to material_progress rows, looked up by material_id. An insert replaces a
 * conflicting row, observeMaterialProgress emits null while no row exists and re-emits on each
 * table change, and retrieveById reads the row once.
 */
package com.renmefen.renmefen.Data.Source.Local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renmefen.renmefen.Player.MaterialProgress

import kotlinx.coroutines.flow.Flow

@Dao
interface MaterialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMaterialLecture(materialProgress: MaterialProgress)

    @Query("SELECT * FROM material_progress WHERE material_id = :materialId")
    fun observeMaterialProgress(materialId: Int): Flow<MaterialProgress?>

    @Query("SELECT * FROM material_progress WHERE material_id = :materialId")
    suspend fun retrieveById(materialId: Int): MaterialProgress?
}
