/*
 * Room access to subtitle tracks, grouped by the material they belong to.
 */
package com.renmefen.data.local.cache.material

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface MaterialSubtitleDao {
    /**
     * Subtitle ids default to 0 and are generated. As a result, REPLACE rarely conflicts, and
     * saving the same track twice adds a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubtitlesMaterial(subtitle: MaterialSubtitleEntity)

    /**
     * Returns an empty list when the material has no subtitles.
     */
    @Query("SELECT * FROM subtitle_material WHERE materialId = :materialId")
    suspend fun getMaterialSubtitleWithRelationsById(materialId: Int): List<MaterialSubtitleEntity>

    /**
     * Clears every track of one material, so the set can be rewritten without duplicates.
     */
    @Query("DELETE FROM subtitle_material WHERE materialId = :materialId")
    suspend fun deleteAllSubtitlesByMaterialId(materialId: Int)
}
