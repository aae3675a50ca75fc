/*
 * Caches home-screen tips per school in Room. replaceTips clears one school's rows and then writes
 * the new list, and getTips reads that school's rows back.
 */
package com.renmefen.data.local.cache.newhome.tips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NewHomeTipsDao {
    /**
     * The default null schoolId, compared with IS, returns only rows whose school_id is NULL, not
     * every row.
     */
    @Query("SELECT * FROM new_home_tips where school_id IS :schoolId")
    suspend fun getTips(schoolId: Int? = null): List<NewHomeTipsEntity>

    @Query("DELETE FROM new_home_tips where school_id IS :schoolId")
    suspend fun deleteAll(schoolId: Int? = null)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newTips: List<NewHomeTipsEntity>)

    /**
     * Delete and insert commit together.
     */
    @Transaction
    suspend fun replaceTips(newMaterials: List<NewHomeTipsEntity>, schoolId: Int? = null) {
        // Deleting first removes this school's tips that are missing from newMaterials, and an
        // empty list leaves the school with no tips.
        deleteAll(schoolId)
        insert(newMaterials)
    }
}
