package com.renmefen.data.local.downloads

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Data access object to access room via MaterialSubtitleEntity.
 */
@Dao
interface MaterialSubtitleEntityDao {

    /**
     * Store Downloaded Content.
     * Insert or replace downloaded content.
     * @param entity object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun storeMaterialSubtitle(entity: MaterialSubtitleEntity)

    /**
     * Get all downloaded content material uri.
     * @return array of URI (src, srcLocal).
     */
    @Query("SELECT DISTINCT src, srcLocal FROM material_subtitle WHERE srcLocal != '' ")
    suspend fun getAllMaterialUrisDownloadedContent(): List<String>

    /**
     * Rows are matched by materialId and userId. If nothing matches, this returns an empty list
     * rather than null.
     */
    @Query("SELECT * FROM material_subtitle WHERE materialId = :id AND userId = :userId")
    suspend fun getMaterialSubtitles(id: Int, userId: Int): List<MaterialSubtitleEntity>

    @Query("SELECT * FROM material_subtitle WHERE courseId = :id AND userId = :userId")
    suspend fun getMaterialSubtitlesFromCourse(id: Int, userId: Int): List<MaterialSubtitleEntity>

    /**
     * Only src and userId are filtered here, not the material. When the same src is stored for
     * several materials of one user, the single-row result is just one of them.
     */
    @Query("SELECT * FROM material_subtitle WHERE src = :src AND userId = :userId")
    suspend fun getMaterialSubtitlesFromCourse(src: String, userId: Int): MaterialSubtitleEntity

    @Query("SELECT * FROM material_subtitle WHERE src = :url AND userId = :userId")
    suspend fun getMaterialSubtitleWithUrl(url: String, userId: Int): MaterialSubtitleEntity

    /**
     * Update matches rows by the composite primary key. Entities whose key has no row are skipped
     * rather than inserted.
     */
    @Update
    suspend fun updateMaterialsSubtitles(materials: List<MaterialSubtitleEntity>)

    @Update
    suspend fun updateMaterialsSubtitles(vararg material: MaterialSubtitleEntity)

    /**
     * This call is not a suspend function, so it blocks the calling thread. It removes every
     * user's subtitles.
     */
    @Query("DELETE FROM material_subtitle")
    fun deleteAll()

    /**
     * Delete downloaded content.
     * @param material object.
     */
    @Delete
    fun delete(material: List<MaterialSubtitleEntity>)
}
