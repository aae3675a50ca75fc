/*
 * Stores the home-screen short videos in Room, grouped by school. Callers read one school's rows
 * with getShorts, and replaceShorts swaps that school's whole set inside one transaction.
 */
package com.renmefen.data.local.cache.newhome.shorts

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface NewHomeShortDao {
    /**
     * IS rather than = lets a null schoolId match rows whose school_id is NULL, so rows without a
     * school form their own group.
     */
    @Query("SELECT * FROM new_home_shorts WHERE school_id IS :schoolId")
    suspend fun getShorts(schoolId: Int?): List<NewHomeShortEntity>

    /**
     * The key is id alone, so an incoming id already held by another school overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(newShorts: List<NewHomeShortEntity>)

    @Query("DELETE FROM new_home_shorts WHERE school_id IS :schoolId")
    suspend fun deleteAll(schoolId: Int?)

    @Transaction
    suspend fun replaceShorts(newShorts: List<NewHomeShortEntity>, schoolId: Int?) {
        // Inside the transaction, readers never see the emptied table.
        deleteAll(schoolId)
        insert(newShorts)
    }

}
