/*
 * Room access to the cached current-materials table: read all rows or one by id, insert with
 * replace-on-conflict, delete one row or all, and swap the whole cache at once.
 */
package com.renmefen.data.local.cache.newhome.currentmaterials

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NewCurrentMaterialDao {
    @Query("SELECT * FROM new_home_current_materials")
    suspend fun getCurrentMaterial(): List<NewCurrentMaterialEntity>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM new_home_current_materials WHERE id = :id")
    suspend fun getSingleCurrentMaterial(id: Int): NewCurrentMaterialEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newMaterials: List<NewCurrentMaterialEntity>)

    /**
     * Deleting before inserting inside one transaction means readers never see a half-replaced
     * table, and rows missing from the new list are removed; an empty list leaves the table empty.
     */
    @Transaction
    suspend fun replaceCurrentMaterials(newMaterials: List<NewCurrentMaterialEntity>) {
        deleteAll()
        insert(newMaterials)
    }

    @Delete
    suspend fun deleteMaterial(newCurrentMaterialEntity: NewCurrentMaterialEntity)

    @Query("DELETE FROM new_home_current_materials")
    suspend fun deleteAll()
}
