package com.renmefen.data.local.cache.newhome.shorts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NewHomeShortDao {
    /**
     * A null schoolId matches no rows, because SQL's "= NULL" is never true, so rows cached
     * without a school are never returned.
     */
    @Query("SELECT * FROM new_home_shorts WHERE school_id = :schoolId")
    suspend fun getShorts(schoolId: Int?): List<NewHomeShortEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newShorts: List<NewHomeShortEntity>)

    @Query("DELETE FROM new_home_shorts WHERE school_id = :schoolId")
    suspend fun deleteAll(schoolId: Int?)

    @Transaction
    suspend fun replaceShorts(newShorts: List<NewHomeShortEntity>, schoolId: Int?) {
        // Inside the transaction, readers never see the emptied table; a null schoolId deletes
        // nothing, so the insert then adds to the old rows.
        deleteAll(schoolId)
        insert(newShorts)
    }

}
