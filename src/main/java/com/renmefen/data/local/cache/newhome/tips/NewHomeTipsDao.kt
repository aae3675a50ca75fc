package com.renmefen.data.local.cache.newhome.tips

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NewHomeTipsDao {
    @Query("SELECT * FROM new_home_tips where school_id IS :schoolId")
    suspend fun getTips(schoolId: Int? = null): List<NewHomeTipsEntity>

    /**
     * With the null default, "= NULL" never matches, so calling this without a school deletes
     * nothing.
     */
    @Query("DELETE FROM new_home_tips where school_id = :schoolId")
    suspend fun deleteAll(schoolId: Int? = null)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newTips: List<NewHomeTipsEntity>)

    /**
     * Delete and insert commit together; with a null schoolId the delete matches nothing and the
     * old tips stay beside the new ones.
     */
    @Transaction
    suspend fun replaceTips(newMaterials: List<NewHomeTipsEntity>, schoolId: Int? = null) {
        deleteAll(schoolId)
        insert(newMaterials)
    }
}
